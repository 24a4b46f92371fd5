package unnamed;

/** The future that callers create and task 3 completes. */
final class TaskFuture extends BaseFuture {
}
