/*
 * Empty interface that declares no methods, so implementing it adds no behavior.
 */
package com.welberex.projectmanage.model.db;

public interface DBHelper {
}
