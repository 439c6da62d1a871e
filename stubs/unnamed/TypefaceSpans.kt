/*
 * Stand-ins for Compose UI text's span typeface resolution (ComposeContentLambda kind 16): SpanStyle's font
 * fields, FontStyle and FontSynthesis boxes, AndroidParagraphIntrinsics' resolver state, FontFamily.Resolver,
 * TypefaceResult (Immutable), the resolved-typeface chain and TypefaceSpan.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class FontSpanStyle(@JvmField val fontFamily: FontFamilyRef?, @JvmField val fontWeight: FontWeights?, @JvmField val fontStyle: FontStyleValue?, @JvmField val fontSynthesis: FontSynthesisValue?)

class FontStyleValue(@JvmField val value: Int)

class FontSynthesisValue(@JvmField val value: Int)

class SpanRenderer(@JvmField val fontState: FontResolverState)

class FontResolverState(@JvmField val typefaceResolver: TypefaceResolver) {
    @JvmField var resolvedTypefaces: TypefaceChain? = null
}

class TypefaceResolver(private val context: Context) {
    /** Style 1 is italic; the platform synthesizes what the font lacks. */
    fun resolve(family: FontFamilyRef?, weight: FontWeights, style: Int, synthesis: Int): TypefaceResult =
        ImmutableTypeface(Typeface.create(family?.typeface(context) ?: Typeface.DEFAULT, weight.weight, style == 1))
}

open class TypefaceResult(@JvmField val value: Any?)

class ImmutableTypeface(value: Any?) : TypefaceResult(value)

class TypefaceChain(result: TypefaceResult, @JvmField val next: TypefaceChain?) {
    @JvmField val value: Any? = result.value
}

class TypefaceSpanCompat(private val typeface: Typeface, kind: Byte) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
