/*
 * Provides one static pool of four threads shared by every caller, and createExecute, which sets a
 * log's taskcreatestatus to "1" and then saves it as BUSINESS_SOECADM.
 */
package kd.sihc.soecadm.business.domain.coordination;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sihc.soebs.business.application.service.coordinate.SubscribeLogApplicationService;
import kd.sihc.soebs.common.enums.SubBusinessTypeEnum;
import kd.sihc.soecadm.business.servicehelper.ServiceFactory;

public class CoordinationService {

    public static final ExecutorService THREAD_POOL = Executors.newFixedThreadPool(4);

    public void createExecute(DynamicObject log) {
        // If this set throws, the log is not saved.
        log.set("taskcreatestatus", "1");
        ServiceFactory.getService(SubscribeLogApplicationService.class).saveLog(log, SubBusinessTypeEnum.BUSINESS_SOECADM);
    }
}
