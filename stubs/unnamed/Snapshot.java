/* Stand-in for Compose UI's OffsetMapping (typed to shown text offsets); no file calls one. */
package unnamed;

public interface Snapshot {
}
