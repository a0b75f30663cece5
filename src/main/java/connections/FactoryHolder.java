/*
 * Holds one shared StoreFactory for all callers of FACTORY.
 */
package connections;

public abstract class FactoryHolder {
    public static final StoreFactory FACTORY = new StoreFactory();
}
