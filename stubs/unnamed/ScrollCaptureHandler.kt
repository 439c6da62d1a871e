/*
 * Stand-in for Compose UI's scroll-capture callback (ComposeScrollCaptureCallback): draws the
 * requested part of its view into the capture session's surface and answers the part captured.
 * It draws at once, so it returns its result rather than suspending on the continuation.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.View
import kotlin.coroutines.Continuation

class ScrollCaptureHandler(private val view: View) {
    fun captureContent(session: ScrollCaptureSession?, area: IntBounds, continuation: Continuation<*>): Any? {
        val captured = Rect(area.left, area.top, area.right, area.bottom)
        if (!captured.intersect(0, 0, view.width, view.height)) return IntBounds(0, 0, 0, 0)
        val canvas = session!!.surface.lockCanvas(null)
        try {
            canvas.translate(-captured.left.toFloat(), -captured.top.toFloat())
            canvas.clipRect(captured)
            view.draw(canvas)
        } finally {
            session.surface.unlockCanvasAndPost(canvas)
        }
        return IntBounds(captured.left, captured.top, captured.right, captured.bottom)
    }
}
