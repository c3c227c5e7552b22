package com.bravonia.campusupdatedavdgpapp.api;

import com.bravonia.campusupdatedavdgpapp.response.Student_Response;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.Circular;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.CircularResponse;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.GetEmployeeListResponse;
import com.bravonia.campusupdatedavdgpapp.response.employeetimetable.EmployeeTimeTableResponse;
import com.bravonia.campusupdatedavdgpapp.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;

import java.util.Map;

import retrofit.Callback;
import retrofit.client.Response;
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

    @GET("/api/Circular/GetCircularList")
    void getCircularList(@Query("OrgId") String orgId, @Query("CircularDate") String circularDate, Callback<CircularResponse> callback);

    @GET("/api/Circular/GetCircularTypeList")
    void getCircularTypeList(@Query("OrgGroupId") String orgGroupId, Callback<GetClassDivisionListResponse> callback);

    @GET("/api/Circular/GetOrganisationList")
    void getCircularOrganisationList(@Query("UserId") String userId, Callback<GetClassDivisionListResponse> callback);

    @GET("/api/Circular/GetDepartmentList")
    void getCircularDepartmentList(@Query("OrgId") long orgId, Callback<GetClassDivisionListResponse> callback);

    @GET("/api/Circular/GetClassList")
    void getCircularClassList(@Query("OrgId") long orgId, Callback<GetClassDivisionListResponse> callback);

    @GET("/api/Circular/GetDivisionList")
    void getCircularDivisionList(@Query("ClassId") long classId, Callback<GetClassDivisionListResponse> callback);

    @Multipart
    @POST("/api/Circular/SaveCircular")
    void saveCircular(@Part("Circular") Circular circular, @Part("UserId") String userId, @PartMap Map<String, TypedFile> files,
                      Callback<CircularResponse> callback);
}
