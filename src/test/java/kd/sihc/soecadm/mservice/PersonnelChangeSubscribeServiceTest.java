/*
 * Checks that consumerSaveMsg succeeds for ids 1 and 2, and that once the shared pool drains, log
 * 1, which refuses the value "1", ends as "-1" with a 500-character cause, while log 2 ends as
 * "1".
 */
package kd.sihc.soecadm.mservice;

import static org.junit.Assert.*;

import java.util.concurrent.TimeUnit;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sihc.soebs.business.application.service.coordinate.SubscribeLogApplicationService;
import kd.sihc.soebs.common.enums.SubBusinessTypeEnum;
import kd.sihc.soecadm.business.domain.coordination.CoordinationService;
import org.junit.Test;

public class PersonnelChangeSubscribeServiceTest {

    @Test
    public void consumerSaveMsgQueuesLogs() throws Exception {
        // Any set of "1", as createExecute does for taskcreatestatus, throws with a 600-character
        // message of x, so the assert on a 500-character cause expects it to be cut.
        DynamicObject failingLog = new DynamicObject() {
            @Override
            public void set(String name, Object value) {
                if ("1".equals(value)) {
                    throw new IllegalStateException(new String(new char[600]).replace('\0', 'x'));
                }
                super.set(name, value);
            }
        };
        failingLog.set("msgcenterbo_id", 1L);
        new SubscribeLogApplicationService().saveLog(failingLog, SubBusinessTypeEnum.BUSINESS_SOECADM);
        DynamicObject reusing = new DynamicObject();
        // Carries id 1 under msgcenterbo rather than msgcenterbo_id, and it is the only message
        // for id 1, so the asserts on failingLog depend on it.
        reusing.set("msgcenterbo", 1L);
        DynamicObject fresh = new DynamicObject();
        fresh.set("msgcenterbo_id", 2L);
        assertTrue(new PersonnelChangeSubscribeService().consumerSaveMsg(reusing).isSuccess());
        assertTrue(new PersonnelChangeSubscribeService().consumerSaveMsg(fresh).isSuccess());
        // Waits for queued pool tasks before asserting, and the pool then stays shut for later
        // tests in this JVM.
        CoordinationService.THREAD_POOL.shutdown();
        CoordinationService.THREAD_POOL.awaitTermination(1, TimeUnit.MINUTES);
        assertEquals("-1", failingLog.get("taskcreatestatus"));
        assertEquals(500, ((String) failingLog.get("taskcreatefailcause")).length());
        assertEquals("1", new SubscribeLogApplicationService().loadSubscribeLogByMsgCenterBoId(2L).get("taskcreatestatus"));
    }
}
