package app.stepup

/** Drives the Link step-up verification. */
class StepUpController
