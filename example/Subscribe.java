// Example start: plays the platform's part for each id given.
import java.util.concurrent.TimeUnit;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sihc.soebs.business.application.service.coordinate.SubscribeLogApplicationService;
import kd.sihc.soecadm.business.domain.coordination.CoordinationService;
import kd.sihc.soecadm.mservice.PersonnelChangeSubscribeService;

public class Subscribe {

    public static void main(String[] args) throws Exception {
        // Each argument must parse as a long, or Long.valueOf throws NumberFormatException.
        for (String id : args) {
            DynamicObject messageDy = new DynamicObject();
            messageDy.set("msgcenterbo_id", Long.valueOf(id));
            System.out.println(new PersonnelChangeSubscribeService().consumerSaveMsg(messageDy).isSuccess());
        }
        // Shutting down the shared static pool ends it for the rest of the JVM, and waiting up to
        // a minute lets tasks already submitted finish before the logs are read, though a timeout
        // is ignored.
        CoordinationService.THREAD_POOL.shutdown();
        CoordinationService.THREAD_POOL.awaitTermination(1, TimeUnit.MINUTES);
        // Prints null for an id with no saved log.
        for (String id : args) {
            System.out.println(new SubscribeLogApplicationService().loadSubscribeLogByMsgCenterBoId(Long.valueOf(id)));
        }
    }
}
