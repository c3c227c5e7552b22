package campusserver;

import static campusserver.CampusServer.reply;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in endpoints of the main and summarized dashboards: admission or inquiry counts per status,
 * organisation groups and organisations, and a day's attendance and task reports.
 */
final class DashboardApi {

    static void register(CampusServer server) {
        server.route("/api/Admission/GetAdmissionCountAndInquiry", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject row : server.where(r.param("Mode").equals("1") ? "admissions" : "inquiries",
                    "orgId", r.param("OrgId"), "batchId", r.param("BatchId"))) {
                counts.merge(row.get("status").getAsString(), 1, Integer::sum);
            }
            List<JsonObject> list = new ArrayList<>();
            counts.forEach((status, count) -> list.add(reply("OrgId", r.param("OrgId"), "Status", status, "StatusCount", count)));
            return reply("statusCode", 1, "admissionCountInquiryLists", list);
        });
        server.route("/api/Organisation/GetOrgGroupList", r -> reply("statusCode", 1,
                "organisationList", named(server.where("orgGroups"), "orgGroupId", "orgGroupName")));
        server.route("/api/Organisation/GetOrganisationList", r -> reply("statusCode", 1,
                "organisationList", named(server.where("organisations", "orgGroupId", r.param("OrgGroupId")), "orgId", "orgName")));
        server.route("/api/Dashboard/GetStudentAttendanceOrgGroupWise", r -> {
            List<JsonObject> list = new ArrayList<>();
            Map<JsonObject, Boolean> marked = attendance(server, r.param("Date"));
            for (JsonObject org : server.where("organisations", "orgGroupId", r.param("OrgGroupId"))) {
                String orgId = org.get("orgId").getAsString();
                int present = count(marked, "orgId", orgId, true);
                int absent = count(marked, "orgId", orgId, false);
                if (present + absent > 0) {
                    list.add(reply("name", org.get("orgName"), "present", present, "absent", absent,
                            "total", server.where("students", "orgId", orgId).size()));
                }
            }
            return reply("statusCode", 1, "organisationList", list);
        });
        server.route("/api/Dashboard/GetTaskDashboard", r -> reply("StatusCode", 1,
                "StudentTaskList", tasks(server, r.param("OrgId"), r.param("Date"), r.param("Type").equals("1"))));
    }

    static List<JsonObject> named(List<JsonObject> rows, String idField, String nameField) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) {
            list.add(reply("id", row.get(idField), "name", row.get(nameField)));
        }
        return list;
    }

    /**
     * A row per class division with the organisation's totals: students marked, not, in all; and of
     * its timetable's subjects, those given class/homework, taught that weekday without, neither.
     * None when the day has no records of the report (attendance, else class/homework).
     */
    static List<JsonObject> tasks(CampusServer server, String orgId, String date, boolean attendance) {
        int[] totals = new int[3];
        List<JsonObject> rows = new ArrayList<>();
        Map<JsonObject, Boolean> marked = attendance(server, date);
        int orgPresent = count(marked, "orgId", orgId, true);
        for (JsonObject division : server.where("classDivisions", "orgId", orgId)) {
            String id = division.get("sourceId").getAsString();
            int students = server.where("students", "divisionId", id).size();
            int divisionMarked = count(marked, "divisionId", id, null);
            JsonObject row = reply("ClassDivision", division.get("sourceTitle"), "DivisionId", id, "ComplatedAttendance", divisionMarked,
                    "PendingAttendance", students - divisionMarked, "TotalAttendance", students,
                    "OrgPresentAttnCount", orgPresent,
                    "OrgTotalAttnCount", server.where("students", "orgId", orgId).size());
            totals[0] += divisionMarked;
            totals[1] += work(server, row, "ClassWork", "classwork", id, date);
            totals[2] += work(server, row, "HomeWork", "homework", id, date);
            rows.add(row);
        }
        for (JsonObject row : rows) {
            row.addProperty("OrgClassWorkAssigned", totals[1]);
            row.addProperty("OrgHomeWorkAssigned", totals[2]);
        }
        return (attendance ? totals[0] : totals[1] + totals[2]) == 0 ? new ArrayList<>() : rows;
    }

    /**
     * The students that a lesson of the date (yyyy-MM-dd) marks, division's or group's, each with
     * whether one of those lessons marks them present.
     */
    static Map<JsonObject, Boolean> attendance(CampusServer server, String date) {
        Map<JsonObject, Boolean> marked = new HashMap<>();
        for (JsonObject mark : server.where("subjectAttendance", "attendanceDate", date)) {
            for (JsonObject student : server.where("students", "studentId", mark.get("studentId").getAsString())) {
                marked.merge(student, mark.get("isPresent").getAsString().equals("1"), Boolean::logicalOr);
            }
        }
        return marked;
    }

    /**
     * How many of the marked students have the field's value and, unless null, that presence.
     */
    static int count(Map<JsonObject, Boolean> marked, String field, String value, Boolean present) {
        int count = 0;
        for (Map.Entry<JsonObject, Boolean> student : marked.entrySet()) {
            if (student.getKey().get(field).getAsString().equals(value) && (present == null || present.equals(student.getValue()))) {
                count++;
            }
        }
        return count;
    }

    static int work(CampusServer server, JsonObject row, String kind, String table, String divisionId, String date) {
        Set<String> subjects = subjects(server.where("lectures", "divisionId", divisionId));
        Set<String> taught = subjects(server.where("lectures", "divisionId", divisionId,
                "day", LocalDate.parse(date).getDayOfWeek().name().toLowerCase(Locale.ROOT)));
        Set<String> given = subjects(server.where(table, "divisionId", divisionId, "date", date));
        Set<String> notGiven = new HashSet<>(taught);
        notGiven.removeAll(given);
        subjects.removeAll(taught);
        subjects.removeAll(given);
        row.addProperty(kind + "Assigned", given.size());
        row.addProperty(kind + "NotAssigned", notGiven.size());
        row.addProperty(kind + "NotApplicable", subjects.size());
        return given.size();
    }

    static Set<String> subjects(List<JsonObject> rows) {
        Set<String> subjects = new HashSet<>();
        for (JsonObject row : rows) {
            subjects.add(row.get("subject").getAsString());
        }
        return subjects;
    }
}
