/* Stand-in for Compose UI's LayoutNode.UsageByParent: how a parent used a child last time. */
package unnamed;

public enum LayoutMode {
    InMeasureBlock, InLayoutBlock, NotUsed
}
