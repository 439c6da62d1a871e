/*
 * Draw node that hands every draw request to its content callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingDrawNode extends DrawNodeBase implements DrawListener {
   public Function1 content;

   @Override
   public final void draw(ContentDrawScope request) {
      this.content.invoke(request);
   }
}
