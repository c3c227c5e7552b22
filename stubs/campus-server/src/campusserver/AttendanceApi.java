package campusserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in endpoints of subject-wise attendance: a teacher's class divisions ("Division") or
 * attendance groups ("Group"), their subjects and periods, their students with the marks stored
 * for a lesson (date, subject and period), and the save, which replaces the lesson's marks (dates
 * come as dd/MM/yyyy and are kept as yyyy-MM-dd).
 */
final class AttendanceApi {

    static void register(CampusServer server) {
        server.route("/api/Attendance/GetTeacherClassList", r -> {
            List<JsonObject> classes = server.where("attendanceGroups", "employeeId", r.param("EmployeeId"), "orgId", r.param("OrgId"));
            if (r.param("AttendanceType").equals("Division")) {
                classes = new ArrayList<>();
                for (JsonObject taught : server.where("teacherDivisions", "employeeId", r.param("EmployeeId"))) {
                    classes.addAll(server.where("classDivisions", "sourceId", taught.get("divisionId").getAsString(), "orgId", r.param("OrgId")));
                }
            }
            return CampusServer.reply("statusCode", 1, "classDivisionList", classes);
        });
        server.route("/api/Attendance/GetSubjectPeriodList", r -> CampusServer.reply("statusCode", 1,
                "subjectList", server.where("divisionSubjects", "attendanceType", r.param("AttendanceType"), "sourceId", r.param("SourceId")),
                "periodList", server.where("attendancePeriods", "attendanceType", r.param("AttendanceType"), "sourceId", r.param("SourceId"))));
        server.route("/api/Attendance/GetSubjectAttendanceStudentList", r -> {
            List<JsonObject> marks = server.where("subjectAttendance", lesson(r));
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject student : students(server, r)) {
                JsonObject row = student.deepCopy();
                for (JsonObject mark : marks) {
                    if (mark.get("studentId").getAsString().equals(student.get("studentId").getAsString())) {
                        row.addProperty("isSelected", true);
                        row.addProperty("isPresent", mark.get("isPresent").getAsString().equals("1"));
                    }
                }
                students.add(row);
            }
            return CampusServer.reply("statusCode", 1, "isTaken", !marks.isEmpty(), "studentList", students);
        });
        server.route("/api/Attendance/SaveSubjectAttendance", r -> {
            String[] lesson = lesson(r);
            for (JsonObject old : server.where("subjectAttendance", lesson)) {
                server.table("subjectAttendance").remove(old);
            }
            for (String mark : r.param("Attendance").split(",")) {
                if (!mark.isEmpty()) {
                    JsonObject row = new JsonObject();
                    for (int i = 0; i < lesson.length; i += 2) {
                        row.addProperty(lesson[i], lesson[i + 1]);
                    }
                    row.addProperty("studentId", mark.split(":")[0]);
                    row.addProperty("isPresent", mark.split(":")[1]);
                    server.table("subjectAttendance").add(row);
                }
            }
            return CampusServer.reply("StatusId", "1", "StatusText", "Attendance saved");
        });
    }

    /**
     * The students of the division, or the members of the group.
     */
    static List<JsonObject> students(CampusServer server, CampusServer.Request r) {
        if (r.param("AttendanceType").equals("Division")) {
            return server.where("students", "divisionId", r.param("SourceId"));
        }
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement studentId : server.where("attendanceGroups", "sourceId", r.param("SourceId")).get(0).getAsJsonArray("studentIds")) {
            members.addAll(server.where("students", "studentId", studentId.getAsString()));
        }
        return members;
    }

    /**
     * The fields of the request's lesson (class, date, subject and period) and their values.
     */
    static String[] lesson(CampusServer.Request r) {
        return new String[]{"attendanceType", r.param("AttendanceType"), "sourceId", r.param("SourceId"),
                "attendanceDate", LocalDate.parse(r.param("AttendanceDate"), DateTimeFormatter.ofPattern("dd/MM/yyyy")).toString(),
                "subjectId", r.param("SubjectId"), "periodNo", r.param("PeriodNo")};
    }
}
