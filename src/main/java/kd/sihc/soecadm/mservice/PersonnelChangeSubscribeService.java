/*
 * Takes a subscribed personnel-change message, makes sure a subscribe log exists for its
 * message-center id, and hands that log to the coordination service on its shared thread pool. A
 * new log starts with taskcreatestatus "0". Any failure, whether before queuing or inside the
 * background task, goes through saveExceptionLog, which marks the log "-1" with a cause. Success
 * is returned once the task is queued, not when it finishes.
 */
package kd.sihc.soecadm.mservice;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.hr.hbp.business.service.message.IHRMsgTplService;
import kd.hr.hbp.common.mservice.HRMServiceResult;
import kd.hr.hbp.common.util.HRDynamicObjectUtils;
import kd.sihc.soebs.business.application.service.coordinate.SubscribeLogApplicationService;
import kd.sihc.soebs.common.enums.SubBusinessTypeEnum;
import kd.sihc.soecadm.business.domain.coordination.CoordinationService;
import kd.sihc.soecadm.business.servicehelper.ServiceFactory;
import kd.sihc.soecadm.mservice.api.IPersonnelChangeSubscribeService;

public class PersonnelChangeSubscribeService implements IPersonnelChangeSubscribeService, IHRMsgTplService {

    private static final Log LOG = LogFactory.getLog(PersonnelChangeSubscribeService.class);
    private static final SubscribeLogApplicationService SUBSCRIBELOG_APPLICATION_SERVICE = ServiceFactory.getService(SubscribeLogApplicationService.class);

    @Override
    public HRMServiceResult consumerSaveMsg(DynamicObject messageDy) {
        // When the "msgcenterbo_id" value is 0, the id is read from "msgcenterbo" instead.
        Long msgCenterBoId = messageDy.getLong("msgcenterbo_id");
        if (msgCenterBoId.equals(0L)) {
            msgCenterBoId = messageDy.getLong("msgcenterbo");
        }
        LOG.info("PersonnelChangeSubscribeService consumerSaveMsg msgCenterBoId :{}", msgCenterBoId);
        DynamicObject logDynamicObject = null;
        try {
            // If a log already exists for this id, it is reused, so no second log is saved for the
            // same id.
            logDynamicObject = SUBSCRIBELOG_APPLICATION_SERVICE.loadSubscribeLogByMsgCenterBoId(msgCenterBoId);
            if (logDynamicObject == null) {
                logDynamicObject = SUBSCRIBELOG_APPLICATION_SERVICE.generateEmptyDynamicObject();
                HRDynamicObjectUtils.copy(messageDy, logDynamicObject);
                logDynamicObject.set("taskcreatestatus", "0");
                SUBSCRIBELOG_APPLICATION_SERVICE.saveLog(logDynamicObject, SubBusinessTypeEnum.BUSINESS_SOECADM);
            } else {
                LOG.info("PersonnelChangeSubscribeService consumerSaveMsg logDynamicObject != null");
            }
            // The lambda needs an effectively final reference to the log.
            DynamicObject finalLogDynamicObject = logDynamicObject;
            CoordinationService service = ServiceFactory.getService(CoordinationService.class);
            // Errors thrown in the pool task never reach the caller and are only recorded on the
            // log.
            CoordinationService.THREAD_POOL.execute(() -> {
                try {
                    service.createExecute(finalLogDynamicObject);
                } catch (Exception exception) {
                    saveExceptionLog(finalLogDynamicObject, exception);
                    exception.printStackTrace();
                }
            });
            return HRMServiceResult.success();
        } catch (Exception ex) {
            // If loading the log failed, the log is still null and nothing is saved before the
            // exception is rethrown.
            saveExceptionLog(logDynamicObject, ex);
            throw ex;
        }
    }

    /**
     * 保存异常信息
     */
    private void saveExceptionLog(DynamicObject logDynamicObject, Exception ex){
        if (logDynamicObject != null) {
            logDynamicObject.set("taskcreatestatus", "-1");
            String failCause = ex.getMessage();
            LOG.error("saveExceptionLog failCause:{}", failCause);
            //处理报错信息超长问题
            if (StringUtils.isNotEmpty(failCause) && failCause.length() > 500) {
                failCause = failCause.substring(0, 500);
            }
            logDynamicObject.set("taskcreatefailcause", failCause);
            SUBSCRIBELOG_APPLICATION_SERVICE.saveLog(logDynamicObject, SubBusinessTypeEnum.BUSINESS_SOECADM);
        }
    }
}
