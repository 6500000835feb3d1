// Stand-in for LiveHelp's ErrorRecord: told of the support SDK's errors.
package com.livehelp;

public interface ErrorRecord {
    void recordError(String error);
}
