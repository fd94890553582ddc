/*
 * An empty interface that declares no members.
 */
package app.store;

public interface StoreContract {

}
