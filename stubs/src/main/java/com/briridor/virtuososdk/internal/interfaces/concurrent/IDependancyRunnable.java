// Stand-in for the download SDK's dependant task (com.briridor.virtuososdk.internal.interfaces.concurrent.IDependancyRunnable):
// a task's identifier and the identifiers of the tasks that must end before it runs.
package com.briridor.virtuososdk.internal.interfaces.concurrent;

import java.util.List;

public interface IDependancyRunnable {
    Object TaskIdentifier();

    List TaskDependancies();
}
