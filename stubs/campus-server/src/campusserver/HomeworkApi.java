package campusserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in endpoint of the student homework: the homework of the class division of the student the
 * user's ids name (none for an employee), dated between FromDate and ToDate (yyyy-MM-dd), oldest first.
 */
final class HomeworkApi {

    static void register(CampusServer server) {
        server.route("/api/Homework/GetStudentHomework", r -> {
            List<JsonObject> homework = new ArrayList<>();
            for (JsonObject student : server.where("students", "userId", r.param("UserId"), "studentId", r.param("UserSourceId"))) {
                for (JsonObject row : server.where("homework", "divisionId", student.get("divisionId").getAsString())) {
                    String date = row.get("date").getAsString();
                    if (date.compareTo(r.param("FromDate")) >= 0 && date.compareTo(r.param("ToDate")) <= 0) {
                        homework.add(row);
                    }
                }
            }
            homework.sort(Comparator.comparing(row -> row.get("date").getAsString()));
            return CampusServer.reply("statusCode", 1, "homeworkList", homework);
        });
    }
}
