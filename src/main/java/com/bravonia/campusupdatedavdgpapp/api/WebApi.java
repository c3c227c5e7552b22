/*
 * Declares the school's HTTP endpoints for a Retrofit 1 RestAdapter, which builds the
 * implementation and resolves each path against its endpoint. Every method is void with a Callback
 * last, so Retrofit runs the request off the calling thread and hands back the reply converted by
 * Gson into the named response type. Values travel in one of four ways: @Query in the URL, @Field
 * in a form-encoded body, @Part and @PartMap in a multipart body, or @Body serialised as JSON.
 * Several flows chain calls, passing ids from one reply into the next request: attendance goes
 * from class list to subjects and periods to students to save, and circulars from their lookups to
 * saveCircular.
 */
package com.bravonia.campusupdatedavdgpapp.api;

import com.bravonia.campusupdatedavdgpapp.response.StudentHomeworkResponse;
import com.bravonia.campusupdatedavdgpapp.response.FeeReceiptDetailResponse;
import com.bravonia.campusupdatedavdgpapp.response.DeleteLeaveAttachmentRequest;
import com.bravonia.campusupdatedavdgpapp.response.DeleteStudentLeaveAttachmentResponse;
import com.bravonia.campusupdatedavdgpapp.response.AdmissionInquiryResponse;
import com.bravonia.campusupdatedavdgpapp.response.DashboardTaskResponse;
import com.bravonia.campusupdatedavdgpapp.response.OrganisationListResponse;
import com.bravonia.campusupdatedavdgpapp.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.campusupdatedavdgpapp.response.Student_Response;
import com.bravonia.campusupdatedavdgpapp.response.behaviour.BehaviourListResponse;
import com.bravonia.campusupdatedavdgpapp.response.behaviour.BehaviourTypeResponse;
import com.bravonia.campusupdatedavdgpapp.response.behaviour.SaveBehaviourResponse;
import com.bravonia.campusupdatedavdgpapp.response.SubjectAttendanceStudentResponse;
import com.bravonia.campusupdatedavdgpapp.response.SubjectPeriodListResponse;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.Circular;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.CircularResponse;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.GetEmployeeListResponse;
import com.bravonia.campusupdatedavdgpapp.response.employeetimetable.EmployeeTimeTableResponse;
import com.bravonia.campusupdatedavdgpapp.response.myTask.CreateAssigneeTaskResponse;
import com.bravonia.campusupdatedavdgpapp.response.myTask.GetAssignedTaskListResponse;
import com.bravonia.campusupdatedavdgpapp.response.myTask.GetEmployeeSearchResponse;
import com.bravonia.campusupdatedavdgpapp.response.myLeaves.LeaveMasterResponse;
import com.bravonia.campusupdatedavdgpapp.response.myLeaves.SaveLeaveResponse;
import com.bravonia.campusupdatedavdgpapp.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.PartMap;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

/**
 * The school's web API. Every call is asynchronous, with its Callback last.
 */
public interface WebApi {

    /**
     * A form-encoded POST whose four values are sent as text; Callback<Response> hands back the
     * raw reply with no model conversion.
     */
    @FormUrlEncoded
    @POST("/api/ActivityLog/Save")
    void setActivityLog(@Field("UserId") String userId, @Field("OrgId") String orgId, @Field("MenuId") String menuId,
                        @Field("Action") String action, Callback<Response> callback);

    /**
     * Query values go into the URL, longs as decimal text; the reply is the sourceId/sourceTitle
     * list type that the attendance and circular lookups below share.
     */
    @GET("/api/ClassDivision/GetDivisionList")
    void getDivisionList(@Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId, @Query("Password") String password,
                         @Query("UserId") long userId, @Query("UserSourceId") long userSourceId,
                         Callback<GetClassDivisionListResponse> callback);

    /**
     * DepartmentId narrows the employee list; each row is a sourceId with its display title.
     */
    @GET("/api/Employee/GetEmployeeList")
    void getEmployeeList(@Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId, @Query("DepartmentId") long departmentId,
                         @Query("Password") String password, @Query("UserId") long userId,
                         Callback<GetEmployeeListResponse> callback);

    /**
     * Returns a division's week for SectionId and BatchId; its row type is the base that
     * getEmployeeTimeTable's rows extend.
     */
    @GET("/api/TimeTable/GetMyTimeTableStudentWise")
    void getMyTimeTableStudentWise(@Query("SectionId") long sectionId, @Query("OrgId") long orgId, @Query("BatchId") long batchId,
                                   @Query("OrgGroupId") long orgGroupId, @Query("UserId") long userId, @Query("Password") String password,
                                   Callback<StudentTimeTableDivisionWiseResponse> callback);

    /**
     * The employee is named by SourceId; the rows have the student timetable's fields, so both can
     * be shown the same way.
     */
    @GET("/api/TimeTable/GetEmployeeTimeTable")
    void getEmployeeTimeTable(@Query("SourceId") long sourceId, @Query("OrgId") long orgId, @Query("BatchId") long batchId,
                              @Query("OrgGroupId") long orgGroupId, @Query("UserId") long userId, @Query("Password") String password,
                              Callback<EmployeeTimeTableResponse> callback);

    /**
     * All three ids are strings, matching the getters of the stored login record; the reply is a
     * single student, not a list.
     */
    @GET("/api/Student/GetStudentInfoSearch")
    void getStudentInfoSearch(@Query("BatchId") String batchId, @Query("IdNo") String idNo, @Query("OrgId") String orgId,
                              Callback<Student_Response> callback);

    /**
     * FromDate and ToDate are sent as text exactly as passed, with no formatting done here.
     */
    @GET("/api/Homework/GetStudentHomework")
    void getStudentHomework(@Query("UserId") long userId, @Query("UserSourceId") long userSourceId, @Query("FromDate") String fromDate,
                            @Query("ToDate") String toDate, Callback<StudentHomeworkResponse> callback);
    /**
     * One endpoint fills either the receipt list or one receipt's details of
     * FeeReceiptDetailResponse; a ReceiptId taken from a list row fetches its details.
     */
    @GET("/api/Fee/GetFeeReceiptDetail")
    void getFeeReceiptDetail(@Query("AcademicId") String academicId, @Query("ReceiptId") String receiptId, @Query("Action") String action,
                             Callback<FeeReceiptDetailResponse> callback);
    /**
     * The JsonObject is written out as the JSON body as is, so its keys must match the server's
     * names; nothing here checks them.
     */
    @POST("/api/Employee/GetEmployeeInfo")
    void getEmployeeInfo(@Body JsonObject body, Callback<GetEmployeeSearchResponse> callback);

    /**
     * A form POST of eleven fields; booleans go out as "true"/"false", longs as decimal text.
     */
    @FormUrlEncoded
    @POST("/api/Task/CreateAssignTask")
    void createAssignTask(@Field("AssignedTaskId") long assignedTaskId, @Field("AssignedToSourceId") long assignedToSourceId,
                          @Field("AssignedToSourceTypeId") long assignedToSourceTypeId, @Field("DueDate") String dueDate,
                          @Field("IsClosed") boolean isClosed, @Field("IsCompleted") boolean isCompleted, @Field("OrgGroupId") long orgGroupId,
                          @Field("OrgId") long orgId, @Field("Remark") String remark, @Field("StartDate") String startDate,
                          @Field("UserId") long userId, Callback<CreateAssigneeTaskResponse> callback);

    /**
     * Status is sent as given to filter the tasks listed for UserId.
     */
    @GET("/api/Task/GetAssignedTaskList")
    void getAssignedTaskList(@Query("UserId") long userId, @Query("Status") String status,
                             Callback<GetAssignedTaskListResponse> callback);
    /**
     * The rows are BehaviourSearchList_Table entries for an organisation and batch between the two
     * dates.
     */
    @GET("/api/Behaviour/GetBehaviourList")
    void getBehaviourList(@Query("OrgId") String orgId, @Query("BatchId") String batchId, @Query("FromDate") String fromDate,
                          @Query("ToDate") String toDate, Callback<BehaviourListResponse> callback);

    /**
     * The behaviourTypeId of each type returned is what saveBehaviour sends as BehaviourTypeId.
     */
    @GET("/api/Behaviour/GetBehaviourType")
    void getBehaviourType(@Query("OrgId") String orgId, Callback<BehaviourTypeResponse> callback);

    /**
     * One entry per id number of idNos (comma-separated), each with the files.
     */
    @Multipart
    @POST("/api/Behaviour/SaveBehaviour")
    void saveBehaviour(@Part("IdNos") String idNos, @Part("BehaviourTypeId") String behaviourTypeId, @Part("BehaviourDate") String date,
                       @Part("BehaviourTitle") String title, @Part("BehaviourRemark") String remark, @Part("OrgId") String orgId,
                       @Part("BatchId") String batchId, @PartMap Map<String, TypedFile> files, Callback<SaveBehaviourResponse> callback);
    /**
     * Supplies the leave types with remaining days, the periods and the reasons that the leave
     * form offers.
     */
    @GET("/api/Leave/GetLeaveMaster")
    void getLeaveMaster(@Query("UserId") String userId, @Query("OrgId") String orgId, Callback<LeaveMasterResponse> callback);

    /**
     * UserId rides in the URL while the single multipart part "file" carries the upload, such as
     * the TypedFile from Common_Methods.getAttachment; the reply's FileUrl names the stored file.
     */
    @Multipart
    @POST("/api/Leave/UploadAttachment")
    void uploadLeaveAttachment(@Query("UserId") String userId, @Part("file") TypedFile file, Callback<SaveLeaveResponse> callback);

    /**
     * The request object is serialised as the JSON body; the reply type is shared with
     * saveSubjectAttendance.
     */
    @POST("/api/Leave/DeleteLeaveAttachment")
    void deleteLeaveAttachment(@Body DeleteLeaveAttachmentRequest request, Callback<DeleteStudentLeaveAttachmentResponse> callback);

    /**
     * Twelve form fields, all text; FileUrls is one string, and the stored attachment names it can
     * carry come back as FileUrl from uploadLeaveAttachment, so those uploads have to finish
     * first.
     */
    @FormUrlEncoded
    @POST("/api/Leave/SaveLeave")
    void saveLeave(@Field("UserId") String userId, @Field("OrgId") String orgId, @Field("ReportDate") String reportDate,
                   @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("FromTime") String fromTime,
                   @Field("ToTime") String toTime, @Field("LeaveTypeId") String leaveTypeId, @Field("LeavePeriod") String leavePeriod,
                   @Field("NoOfLeave") String noOfLeave, @Field("Reason") String reason, @Field("FileUrls") String fileUrls,
                   Callback<SaveLeaveResponse> callback);
    /**
     * First step of attendance: the sourceIds returned here are the SourceId of the next three
     * attendance calls.
     */
    @GET("/api/Attendance/GetTeacherClassList")
    void getTeacherClassList(@Query("AttendanceType") String attendanceType, @Query("EmployeeId") long employeeId,
                             @Query("OrgId") long orgId, Callback<GetClassDivisionListResponse> callback);

    /**
     * Gives the subjectId and periodNo values that the student list and the save both take.
     */
    @GET("/api/Attendance/GetSubjectPeriodList")
    void getSubjectPeriodList(@Query("AttendanceType") String attendanceType, @Query("SourceId") long sourceId,
                              Callback<SubjectPeriodListResponse> callback);

    /**
     * Keyed by the same type, source, date, subject and period as saveSubjectAttendance; the
     * reply's isTaken tells whether marks already exist for that key.
     */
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
    /**
     * Eleven string query parameters, with PageNo selecting the page; in Retrofit 1 a null
     * argument leaves that parameter out of the URL.
     */
    @GET("/api/Admission/GetAdmissionCountAndInquiry")
    void getadmissioncountandinquiry(@Query("BatchId") String batchId, @Query("GroupBy") String groupBy, @Query("OrgGroupId") String orgGroupId,
                                     @Query("OrgId") String orgId, @Query("Password") String password, @Query("Mode") String mode,
                                     @Query("UserId") String userId, @Query("ClassId") String classId, @Query("DivisionId") String divisionId,
                                     @Query("StatusId") String statusId, @Query("PageNo") String pageNo,
                                     Callback<AdmissionInquiryResponse> callback);

    /**
     * Lists the organisation groups open to the user; a group's id is the OrgGroupId for
     * getOrganisationList and the attendance dashboard.
     */
    @GET("/api/Organisation/GetOrgGroupList")
    void getOrgGroupList(@Query("UserId") long userId, @Query("Password") String password, Callback<OrganisationListResponse> callback);

    /**
     * Shares OrganisationListResponse with the group list and the attendance dashboard, each reply
     * filling the fields it needs.
     */
    @GET("/api/Organisation/GetOrganisationList")
    void getOrganisationList(@Query("OrgGroupId") long orgGroupId, @Query("UserId") long userId, @Query("Password") String password,
                             Callback<OrganisationListResponse> callback);

    /**
     * Same response type, here with present, absent and total per organisation for the given Date.
     */
    @GET("/api/Dashboard/GetStudentAttendanceOrgGroupWise")
    void getStudentAttendanceDashboard(@Query("OrgGroupId") long orgGroupId, @Query("Date") String date, @Query("Password") String password,
                                       Callback<OrganisationListResponse> callback);

    /**
     * type "1": the attendance report, "2": the classwork and homework report; empty on a day without its records.
     */
    @GET("/api/Dashboard/GetTaskDashboard")
    void getTaskDashboard(@Query("OrgId") long orgId, @Query("Date") String date, @Query("Type") String type, @Query("Password") String password,
                          Callback<DashboardTaskResponse> callback);
    /**
     * The reply is a bare JSON array, so the callback takes a List directly; each entry's Id ties
     * it to a dashboard tile.
     */
    @GET("/api/Dashboard/GetUnreadCount")
    void getDashboardUnreadCount(@Query("UserId") String userId, Callback<List<DashBoardUnreadCountRespo_Table>> callback);
    /**
     * Returns the circulars of one date, or an empty list in CircularResponse.
     */
    @GET("/api/Circular/GetCircularList")
    void getCircularList(@Query("OrgId") String orgId, @Query("CircularDate") String circularDate, Callback<CircularResponse> callback);

    /**
     * Circular types come back as sourceId/sourceTitle pairs in the shared list type.
     */
    @GET("/api/Circular/GetCircularTypeList")
    void getCircularTypeList(@Query("OrgGroupId") String orgGroupId, Callback<GetClassDivisionListResponse> callback);

    /**
     * The organisations the user may address, again as sourceId/sourceTitle pairs.
     */
    @GET("/api/Circular/GetOrganisationList")
    void getCircularOrganisationList(@Query("UserId") String userId, Callback<GetClassDivisionListResponse> callback);

    /**
     * Departments of one organisation; a picked department's ids fill a Circular.Scope.
     */
    @GET("/api/Circular/GetDepartmentList")
    void getCircularDepartmentList(@Query("OrgId") long orgId, Callback<GetClassDivisionListResponse> callback);

    /**
     * Classes of one organisation; a picked class's sourceId is the ClassId of
     * getCircularDivisionList.
     */
    @GET("/api/Circular/GetClassList")
    void getCircularClassList(@Query("OrgId") long orgId, Callback<GetClassDivisionListResponse> callback);

    /**
     * Divisions of one class, returned in the same pair form.
     */
    @GET("/api/Circular/GetDivisionList")
    void getCircularDivisionList(@Query("ClassId") long classId, Callback<GetClassDivisionListResponse> callback);

    /**
     * The Circular part is converted to JSON; its files field is transient, so Gson skips it and
     * the files go as separate parts in the map, each key naming its part.
     */
    @Multipart
    @POST("/api/Circular/SaveCircular")
    void saveCircular(@Part("Circular") Circular circular, @Part("UserId") String userId, @PartMap Map<String, TypedFile> files,
                      Callback<CircularResponse> callback);
}
