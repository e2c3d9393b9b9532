// Stand-in for the host platform's type kd.bos.entity.botp.CheckResult: the error messages of a check, each with its check point.
package kd.bos.entity.botp;

import java.util.ArrayList;
import java.util.List;

public class CheckResult {
    private final List<String> errorMessages = new ArrayList<>();

    public void addErrorMessage(CheckPoint point, String message) {
        errorMessages.add(point + ": " + message);
    }

    public boolean isPass() {
        return errorMessages.isEmpty();
    }

    public void merge(CheckResult other) {
        errorMessages.addAll(other.errorMessages);
    }

    /** Host side: each message as "check point path: message". */
    public List<String> getErrorMessages() {
        return errorMessages;
    }
}
