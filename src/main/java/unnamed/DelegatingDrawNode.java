/*
 * Draw node that hands every draw request to its content callback.
 */
package unnamed;

public final class DelegatingDrawNode extends DrawNodeBase implements DrawListener {
   public Invokable content;

   @Override
   public final void draw(Request request) {
      this.content.invoke(request);
   }
}
