// Stands in for Compose foundation's MutatePriority: the priorities a PriorityLock compares, lowest first.
package unnamed;

public enum LockPriority {
    Default,
    UserInput,
    PreventUserInput
}
