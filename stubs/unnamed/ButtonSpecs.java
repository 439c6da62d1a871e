/* Stand-in for material3's ButtonDefaults.ContentPadding. */
package unnamed;

public final class ButtonSpecs {
    public static final PaddingValues contentPadding = new PaddingValues(24.0F, 8.0F, 24.0F, 8.0F);

    private ButtonSpecs() {
    }
}
