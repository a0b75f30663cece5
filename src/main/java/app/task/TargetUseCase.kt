package app.task

/** The camera use case that configs built by ValueHolder target. */
class TargetUseCase
