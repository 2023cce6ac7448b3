// Stand-in for the platform's HRDynamicObjectUtils.
package kd.hr.hbp.common.util;

import kd.bos.dataentity.entity.DynamicObject;

public class HRDynamicObjectUtils {

    public static void copy(DynamicObject source, DynamicObject target) {
        target.putAll(source);
    }
}
