/*
 * A single operation: take a message as a DynamicObject and return an HRMServiceResult.
 */
package kd.sihc.soecadm.mservice.api;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.common.mservice.HRMServiceResult;

public interface IPersonnelChangeSubscribeService {

    HRMServiceResult consumerSaveMsg(DynamicObject messageDy);
}
