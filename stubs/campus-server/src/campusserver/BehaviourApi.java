package campusserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in endpoints of student behaviour: the organisation's behaviour types, the entries of a date
 * range, and the save, which stores one entry per id number with the names and sizes of its files.
 */
final class BehaviourApi {

    static void register(CampusServer server) {
        server.route("/api/Behaviour/GetBehaviourType", r -> CampusServer.reply("statusId", "1",
                "behaviourTypeList", server.where("behaviourTypes", "orgId", r.param("OrgId"))));
        server.route("/api/Behaviour/GetBehaviourList", r -> {
            List<JsonObject> entries = new ArrayList<>();
            for (JsonObject entry : server.where("behaviours", "orgId", r.param("OrgId"), "batchId", r.param("BatchId"))) {
                String date = entry.get("behaviourDate").getAsString();
                if (date.compareTo(r.param("FromDate")) >= 0 && date.compareTo(r.param("ToDate")) <= 0) {
                    entries.add(entry);
                }
            }
            return CampusServer.reply("statusId", "1", "behaviourList", entries);
        });
        server.route("/api/Behaviour/SaveBehaviour", r -> {
            JsonObject type = server.where("behaviourTypes", "behaviourTypeId", r.param("BehaviourTypeId")).get(0);
            List<JsonObject> students = new ArrayList<>();
            for (String idNo : r.param("IdNos").split(",")) {
                List<JsonObject> found = server.where("students", "idNo", idNo.trim(), "batchId", r.param("BatchId"), "orgId", r.param("OrgId"));
                if (found.isEmpty()) {
                    return CampusServer.reply("statusId", "0", "statusText", "No student with id no " + idNo.trim());
                }
                students.add(found.get(0));
            }
            JsonArray files = new JsonArray();
            for (CampusServer.Part part : r.files) {
                files.add(CampusServer.reply("fileName", part.fileName, "size", part.content.length));
            }
            for (JsonObject student : students) {
                JsonObject entry = CampusServer.reply("behaviourId", server.table("behaviours").size() + 1,
                        "idNo", student.get("idNo"), "studentName", student.get("studentName"), "classDiv", student.get("classDiv"),
                        "behaviourTypeId", type.get("behaviourTypeId"), "behaviourTypeTitle", type.get("behaviourTypeTitle"),
                        "behaviourDate", r.param("BehaviourDate"), "behaviourTitle", r.param("BehaviourTitle"),
                        "behaviourRemark", r.param("BehaviourRemark"), "orgId", r.param("OrgId"), "batchId", r.param("BatchId"), "files", files);
                server.table("behaviours").add(entry);
            }
            return CampusServer.reply("statusId", "1", "statusText", "Behaviour saved for " + students.size() + " student(s)");
        });
    }
}
