/*
 * One-method contract that callers invoke to have an implementer load its data.
 */
package com.elvofen.main.interfaces;

public interface DataLoader {
    void loadData();
}
