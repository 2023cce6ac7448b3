// Stand-in for the platform's SubBusinessTypeEnum.
package kd.sihc.soebs.common.enums;

public enum SubBusinessTypeEnum {
    BUSINESS_SOECADM
}
