package campusserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Stand-in endpoints of the admin timetable: the organisation's class divisions and employees, and
 * a division's or an employee's week, pivoted from data.json's lectures (one row per lecture number,
 * a subject per day).
 */
final class TimeTableApi {
    static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    static void register(CampusServer server) {
        server.route("/api/ClassDivision/GetDivisionList", r -> CampusServer.reply("statusCode", 1,
                "classDivisionList", server.where("classDivisions", "orgId", r.param("OrgId"))));
        server.route("/api/Employee/GetEmployeeList", r -> CampusServer.reply("statusCode", 1,
                "employeeLists", server.where("employees", "orgId", r.param("OrgId"))));
        server.route("/api/TimeTable/GetMyTimeTableStudentWise", r -> CampusServer.reply("statusCode", 1,
                "MyTimeTableStudentWiseList", week(server, server.where("lectures", "divisionId", r.param("SectionId")), false)));
        server.route("/api/TimeTable/GetEmployeeTimeTable", r -> CampusServer.reply("statusCode", 1,
                "myTimeTableList", week(server, server.where("lectures", "employeeId", r.param("SourceId")), true)));
    }

    /**
     * One row per lecture number, in order, with each day's subject ("" when free); an employee's
     * subjects name their division.
     */
    static List<JsonObject> week(CampusServer server, List<JsonObject> lectures, boolean withDivision) {
        TreeMap<Integer, JsonObject> rows = new TreeMap<>();
        for (JsonObject lecture : lectures) {
            JsonObject row = rows.computeIfAbsent(lecture.get("lectureNumber").getAsInt(), number -> {
                JsonObject empty = new JsonObject();
                empty.addProperty("lectureNumber", String.valueOf(number));
                for (String day : DAYS) {
                    empty.addProperty(day, "");
                }
                return empty;
            });
            String subject = lecture.get("subject").getAsString();
            if (withDivision) {
                subject += " (" + server.where("classDivisions", "sourceId", lecture.get("divisionId").getAsString())
                        .get(0).get("sourceTitle").getAsString() + ")";
            }
            row.addProperty(lecture.get("day").getAsString(), subject);
        }
        return new ArrayList<>(rows.values());
    }
}
