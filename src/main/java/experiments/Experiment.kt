package experiments

/** An experiment whose assigned value the manifest may carry, under its name. */
class Experiment(val experimentName: String)
