package campusserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in endpoints of the circulars: a date's circulars of an organisation, the lists the create
 * chooses from, and the save, which lists the files sent as the circular's attachments.
 */
final class CircularApi {

    static void register(CampusServer server) {
        server.route("/api/Circular/GetCircularList", r -> CampusServer.reply("StatusId", "1", "circularList",
                server.where("circulars", "orgId", r.param("OrgId"), "circularDate", r.param("CircularDate"))));
        server.route("/api/Circular/GetCircularTypeList", r -> list(server.where("circularTypes", "orgGroupId", r.param("OrgGroupId"))));
        server.route("/api/Circular/GetOrganisationList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject mapping : server.where("userOrganisations", "userId", r.param("UserId"))) {
                JsonObject org = server.where("organisations", "orgId", mapping.get("orgId").getAsString()).get(0);
                rows.add(CampusServer.reply("sourceId", org.get("orgId"), "sourceTitle", org.get("orgName")));
            }
            return list(rows);
        });
        server.route("/api/Circular/GetDepartmentList", r -> list(server.where("departments", "orgId", r.param("OrgId"))));
        server.route("/api/Circular/GetClassList", r -> list(server.where("classes", "orgId", r.param("OrgId"))));
        server.route("/api/Circular/GetDivisionList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : server.where("classes", "sourceId", r.param("ClassId")).get(0).getAsJsonArray("divisionIds")) {
                rows.addAll(server.where("classDivisions", "sourceId", id.getAsString()));
            }
            return list(rows);
        });
        server.route("/api/Circular/SaveCircular", r -> {
            JsonObject circular = JsonParser.parseString(r.param("Circular")).getAsJsonObject();
            JsonArray attachments = new JsonArray();
            for (CampusServer.Part file : r.files) {
                attachments.add(file.fileName);
            }
            circular.add("attachments", attachments);
            circular.addProperty("circularId", server.table("circulars").size() + 1);
            circular.add("orgId", server.where("users", "UserId", r.param("UserId")).get(0).get("OrgId"));
            server.table("circulars").add(circular);
            return CampusServer.reply("StatusId", "1", "StatusText", "Circular saved successfully");
        });
    }

    static JsonObject list(List<JsonObject> rows) {
        return CampusServer.reply("statusCode", 1, "classDivisionList", rows);
    }
}
