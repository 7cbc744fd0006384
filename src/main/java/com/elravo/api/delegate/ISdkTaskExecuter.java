/*
 * Runs a Runnable task in whatever way the implementation chooses.
 */
package com.elravo.api.delegate;

public interface ISdkTaskExecuter {

    void execute(Runnable task);
}
