package modules;

/** The data layer's bindings. */
public class DataModule {
}
