// Stands in for Compose UI's ImageVector, the icon the screens draw; CoreUtilsKt keeps built icons
// in its holders. Nothing here reads its parts yet.
package unnamed;

public class VectorIcon {
}
