package com.bravonia.campusupdatedavdgpapp.api;

import com.bravonia.campusupdatedavdgpapp.response.DeleteStudentLeaveAttachmentResponse;
import com.bravonia.campusupdatedavdgpapp.response.Student_Response;
import com.bravonia.campusupdatedavdgpapp.response.SubjectAttendanceStudentResponse;
import com.bravonia.campusupdatedavdgpapp.response.SubjectPeriodListResponse;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.GetEmployeeListResponse;
import com.bravonia.campusupdatedavdgpapp.response.employeetimetable.EmployeeTimeTableResponse;
import com.bravonia.campusupdatedavdgpapp.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * The school's web API. Every call is asynchronous, with its Callback last.
 */
public interface WebApi {

    @FormUrlEncoded
    @POST("/api/ActivityLog/Save")
    void setActivityLog(@Field("UserId") String userId, @Field("OrgId") String orgId, @Field("MenuId") String menuId,
                        @Field("Action") String action, Callback<Response> callback);

    @GET("/api/ClassDivision/GetDivisionList")
    void getDivisionList(@Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId, @Query("Password") String password,
                         @Query("UserId") long userId, @Query("UserSourceId") long userSourceId,
                         Callback<GetClassDivisionListResponse> callback);

    @GET("/api/Employee/GetEmployeeList")
    void getEmployeeList(@Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId, @Query("DepartmentId") long departmentId,
                         @Query("Password") String password, @Query("UserId") long userId,
                         Callback<GetEmployeeListResponse> callback);

    @GET("/api/TimeTable/GetMyTimeTableStudentWise")
    void getMyTimeTableStudentWise(@Query("SectionId") long sectionId, @Query("OrgId") long orgId, @Query("BatchId") long batchId,
                                   @Query("OrgGroupId") long orgGroupId, @Query("UserId") long userId, @Query("Password") String password,
                                   Callback<StudentTimeTableDivisionWiseResponse> callback);

    @GET("/api/TimeTable/GetEmployeeTimeTable")
    void getEmployeeTimeTable(@Query("SourceId") long sourceId, @Query("OrgId") long orgId, @Query("BatchId") long batchId,
                              @Query("OrgGroupId") long orgGroupId, @Query("UserId") long userId, @Query("Password") String password,
                              Callback<EmployeeTimeTableResponse> callback);

    @GET("/api/Student/GetStudentInfoSearch")
    void getStudentInfoSearch(@Query("BatchId") String batchId, @Query("IdNo") String idNo, @Query("OrgId") String orgId,
                              Callback<Student_Response> callback);

    @GET("/api/Attendance/GetTeacherClassList")
    void getTeacherClassList(@Query("AttendanceType") String attendanceType, @Query("EmployeeId") long employeeId,
                             @Query("OrgId") long orgId, Callback<GetClassDivisionListResponse> callback);

    @GET("/api/Attendance/GetSubjectPeriodList")
    void getSubjectPeriodList(@Query("AttendanceType") String attendanceType, @Query("SourceId") long sourceId,
                              Callback<SubjectPeriodListResponse> callback);

    @GET("/api/Attendance/GetSubjectAttendanceStudentList")
    void getSubjectAttendanceStudentList(@Query("AttendanceType") String attendanceType, @Query("SourceId") long sourceId,
                                         @Query("AttendanceDate") String attendanceDate, @Query("SubjectId") long subjectId,
                                         @Query("PeriodNo") String periodNo, Callback<SubjectAttendanceStudentResponse> callback);

    /**
     * Attendance: the selected students as "studentId:1" (present) or "studentId:0" (absent), comma-separated.
     */
    @FormUrlEncoded
    @POST("/api/Attendance/SaveSubjectAttendance")
    void saveSubjectAttendance(@Field("AttendanceType") String attendanceType, @Field("SourceId") long sourceId,
                               @Field("AttendanceDate") String attendanceDate, @Field("SubjectId") long subjectId,
                               @Field("PeriodNo") String periodNo, @Field("Attendance") String attendance,
                               Callback<DeleteStudentLeaveAttachmentResponse> callback);
}
