package campusserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in endpoints of the tasks: an employee found by code within the organisation, a task stored
 * new (id 0) or updated in "tasks", and a user's tasks of one status (Pending: neither completed nor
 * closed), those assigned to the user and those the user assigned.
 */
final class TaskApi {

    static void register(CampusServer server) {
        server.route("/api/Employee/GetEmployeeInfo", r -> {
            JsonObject body = r.json();
            List<JsonObject> found = server.where("employees", "code", body.get("UserIdNo").getAsString(), "orgId", body.get("OrgId").getAsString());
            return found.isEmpty() ? new JsonObject()
                    : CampusServer.reply("name", found.get(0).get("sourceTitle"), "userSourceId", found.get(0).get("sourceId"));
        });
        server.route("/api/Task/CreateAssignTask", r -> {
            if (person(server, r.param("AssignedToSourceTypeId"), r.param("AssignedToSourceId")) == null) {
                return CampusServer.reply("StatusId", "0", "StatusText", "No student or employee " + r.param("AssignedToSourceId"));
            }
            String id = r.param("AssignedTaskId");
            List<JsonObject> found = server.where("tasks", "assignedTaskId", id);
            JsonObject task;
            if (id.equals("0")) {
                long last = 0;
                for (JsonObject other : server.where("tasks")) {
                    last = Math.max(last, other.get("assignedTaskId").getAsLong());
                }
                task = new JsonObject();
                task.addProperty("assignedTaskId", last + 1);
                task.addProperty("assignedByUserId", Long.parseLong(r.param("UserId")));
                task.addProperty("orgId", Long.parseLong(r.param("OrgId")));
                task.addProperty("orgGroupId", Long.parseLong(r.param("OrgGroupId")));
                server.table("tasks").add(task);
            } else if (found.isEmpty()) {
                return CampusServer.reply("StatusId", "0", "StatusText", "No task " + id);
            } else {
                task = found.get(0);
            }
            task.addProperty("assignedToSourceId", Long.parseLong(r.param("AssignedToSourceId")));
            task.addProperty("assignedToSourceTypeId", Long.parseLong(r.param("AssignedToSourceTypeId")));
            task.addProperty("startDate", r.param("StartDate"));
            task.addProperty("dueDate", r.param("DueDate"));
            task.addProperty("remark", r.param("Remark"));
            task.addProperty("isCompleted", Boolean.parseBoolean(r.param("IsCompleted")));
            task.addProperty("isClosed", Boolean.parseBoolean(r.param("IsClosed")));
            return CampusServer.reply("StatusId", "1", "StatusText", id.equals("0") ? "Task saved" : "Task updated");
        });
        server.route("/api/Task/GetAssignedTaskList", r -> {
            JsonObject user = server.where("users", "UserId", r.param("UserId")).get(0);
            return CampusServer.reply("statusCode", 1,
                    "toMeList", rows(server, r.param("Status"), server.where("tasks", "assignedToSourceId", user.get("UserSourceId").getAsString(),
                            "assignedToSourceTypeId", user.get("UserSourceTypeId").getAsString())),
                    "byMeList", rows(server, r.param("Status"), server.where("tasks", "assignedByUserId", r.param("UserId"))));
        });
    }

    /**
     * The tasks of the status, with the assignee's name and code and the assigner's name.
     */
    static List<JsonObject> rows(CampusServer server, String status, List<JsonObject> tasks) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject task : tasks) {
            if (status.equals(task.get("isClosed").getAsBoolean() ? "Closed" : task.get("isCompleted").getAsBoolean() ? "Completed" : "Pending")) {
                JsonObject row = task.deepCopy();
                String[] assignee = person(server, task.get("assignedToSourceTypeId").getAsString(), task.get("assignedToSourceId").getAsString());
                row.addProperty("assignedToName", assignee[0]);
                row.addProperty("assignedToCode", assignee[1]);
                row.add("assignedByName", server.where("employees", "userId", task.get("assignedByUserId").getAsString()).get(0).get("sourceTitle"));
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The name and code of the employee (source type 95) or student (id number) with the source id,
     * or null.
     */
    static String[] person(CampusServer server, String sourceTypeId, String sourceId) {
        boolean employee = sourceTypeId.equals("95");
        List<JsonObject> found = server.where(employee ? "employees" : "students", employee ? "sourceId" : "studentId", sourceId);
        return found.isEmpty() ? null : new String[]{found.get(0).get(employee ? "sourceTitle" : "studentName").getAsString(),
                found.get(0).get(employee ? "code" : "idNo").getAsString()};
    }
}
