package com.bravonia.campusupdatedavdgpapp.api;

import com.bravonia.campusupdatedavdgpapp.response.AdmissionInquiryResponse;
import com.bravonia.campusupdatedavdgpapp.response.DashboardTaskResponse;
import com.bravonia.campusupdatedavdgpapp.response.OrganisationListResponse;
import com.bravonia.campusupdatedavdgpapp.response.Student_Response;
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

    @GET("/api/Admission/GetAdmissionCountAndInquiry")
    void getadmissioncountandinquiry(@Query("BatchId") String batchId, @Query("GroupBy") String groupBy, @Query("OrgGroupId") String orgGroupId,
                                     @Query("OrgId") String orgId, @Query("Password") String password, @Query("Mode") String mode,
                                     @Query("UserId") String userId, @Query("ClassId") String classId, @Query("DivisionId") String divisionId,
                                     @Query("StatusId") String statusId, @Query("PageNo") String pageNo,
                                     Callback<AdmissionInquiryResponse> callback);

    @GET("/api/Organisation/GetOrgGroupList")
    void getOrgGroupList(@Query("UserId") long userId, @Query("Password") String password, Callback<OrganisationListResponse> callback);

    @GET("/api/Organisation/GetOrganisationList")
    void getOrganisationList(@Query("OrgGroupId") long orgGroupId, @Query("UserId") long userId, @Query("Password") String password,
                             Callback<OrganisationListResponse> callback);

    @GET("/api/Dashboard/GetStudentAttendanceOrgGroupWise")
    void getStudentAttendanceDashboard(@Query("OrgGroupId") long orgGroupId, @Query("Date") String date, @Query("Password") String password,
                                       Callback<OrganisationListResponse> callback);

    /**
     * type "1": the attendance report, "2": the classwork and homework report; empty on a day without its records.
     */
    @GET("/api/Dashboard/GetTaskDashboard")
    void getTaskDashboard(@Query("OrgId") long orgId, @Query("Date") String date, @Query("Type") String type, @Query("Password") String password,
                          Callback<DashboardTaskResponse> callback);
}
