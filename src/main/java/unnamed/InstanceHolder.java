/*
 * Holds one eagerly created SharedInstance, built with null, which getInstance always returns.
 */
package unnamed;

public abstract class InstanceHolder {
    public static final SharedInstance instance = new SharedInstance(null);

    public static SharedInstance getInstance() {
        return instance;
    }
}
