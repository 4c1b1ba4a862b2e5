/*
 * Generic single-method callback that hands one value of type T back.
 */
package com.elvofen.common.interfaces;

public interface CommonCallback<T> {
    void callback(T bean);
}
