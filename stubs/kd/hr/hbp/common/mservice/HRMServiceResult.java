// Stand-in for the platform's HRMServiceResult.
package kd.hr.hbp.common.mservice;

public class HRMServiceResult {

    private boolean success;

    public static HRMServiceResult success() {
        HRMServiceResult result = new HRMServiceResult();
        result.success = true;
        return result;
    }

    public boolean isSuccess() {
        return success;
    }
}
