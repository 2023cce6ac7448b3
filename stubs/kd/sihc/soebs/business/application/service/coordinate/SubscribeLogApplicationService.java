// Stand-in for the platform's subscribe log store, kept in memory.
package kd.sihc.soebs.business.application.service.coordinate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sihc.soebs.common.enums.SubBusinessTypeEnum;

public class SubscribeLogApplicationService {

    private static final Map<Long, DynamicObject> LOGS = new ConcurrentHashMap<>();

    public DynamicObject loadSubscribeLogByMsgCenterBoId(Long msgCenterBoId) {
        return LOGS.get(msgCenterBoId);
    }

    public DynamicObject generateEmptyDynamicObject() {
        return new DynamicObject();
    }

    public void saveLog(DynamicObject log, SubBusinessTypeEnum subBusinessType) {
        log.set("subbusinesstype", subBusinessType.name());
        Long msgCenterBoId = log.getLong("msgcenterbo_id");
        LOGS.put(msgCenterBoId != 0 ? msgCenterBoId : log.getLong("msgcenterbo"), log);
    }
}
