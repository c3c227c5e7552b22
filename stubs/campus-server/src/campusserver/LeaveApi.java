package campusserver;

import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in endpoints of the leave forms: the user's leave types with the days still available (the
 * balance less the leaves sent), the periods and the reasons; attachments uploaded before their leave
 * is sent, and deleted again; and a sent leave, refused when it asks for more days than are left.
 */
final class LeaveApi {

    static void register(CampusServer server) {
        server.route("/api/Leave/GetLeaveMaster", r -> {
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject balance : server.where("leaveBalances", "UserId", r.param("UserId"))) {
                JsonObject type = server.where("leaveTypes", "LeaveTypeId", balance.get("LeaveTypeId").getAsString()).get(0).deepCopy();
                type.addProperty("AvailableLeave", available(server, r.param("UserId"), type.get("LeaveTypeId").getAsString()));
                types.add(type);
            }
            return CampusServer.reply("StatusId", "1", "LeaveTypes", types, "LeavePeriods", server.table("leavePeriods"),
                    "LeaveReasons", server.table("leaveReasons"));
        });
        server.route("/api/Leave/UploadAttachment", r -> {
            CampusServer.Part file = r.files.get(0);
            String fileUrl = "Uploads/Leave/" + UUID.randomUUID() + "/" + file.fileName;
            server.table("leaveUploads").add(CampusServer.reply("FileUrl", fileUrl, "UserId", r.param("UserId"),
                    "Size", file.content.length, "LeaveId", "0"));
            return CampusServer.reply("StatusId", "1", "StatusText", "Attachment uploaded", "FileUrl", fileUrl);
        });
        server.route("/api/Leave/DeleteLeaveAttachment", r -> {
            List<JsonObject> uploads = server.where("leaveUploads", "FileUrl", r.json().get("FileUrl").getAsString());
            uploads.forEach(server.table("leaveUploads")::remove);
            return uploads.isEmpty() ? CampusServer.reply("StatusId", "0", "StatusText", "No such attachment")
                    : CampusServer.reply("StatusId", "1", "StatusText", "Attachment deleted");
        });
        server.route("/api/Leave/SaveLeave", r -> {
            double available = available(server, r.param("UserId"), r.param("LeaveTypeId"));
            if (Double.parseDouble(r.param("NoOfLeave")) > available) {
                return CampusServer.reply("StatusId", "2", "StatusText", "Only " + new DecimalFormat("0.#").format(available)
                        + " days of this leave are left");
            }
            JsonObject leave = CampusServer.GSON.toJsonTree(r.params).getAsJsonObject();
            leave.addProperty("LeaveId", String.valueOf(server.table("leaves").size() + 1));
            server.table("leaves").add(leave);
            for (String fileUrl : r.params.getOrDefault("FileUrls", "").split(",")) {
                for (JsonObject upload : server.where("leaveUploads", "FileUrl", fileUrl)) {
                    upload.add("LeaveId", leave.get("LeaveId"));
                }
            }
            return CampusServer.reply("StatusId", "1", "StatusText", "Leave applied successfully");
        });
    }

    static double available(CampusServer server, String userId, String leaveTypeId) {
        double days = server.where("leaveBalances", "UserId", userId, "LeaveTypeId", leaveTypeId).get(0).get("Days").getAsDouble();
        for (JsonObject leave : server.where("leaves", "UserId", userId, "LeaveTypeId", leaveTypeId)) {
            days -= leave.get("NoOfLeave").getAsDouble();
        }
        return days;
    }
}
