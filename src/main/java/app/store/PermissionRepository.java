/*
 * Declares no methods; PermissionStore implements it.
 */
package app.store;

public interface PermissionRepository {
}
