package com.bravonia.campusupdatedavdgpapp;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravonia.campusupdatedavdgpapp.Fragments.AdminTimeTable;
import com.bravonia.campusupdatedavdgpapp.Fragments.homework.StudentHomeworkFragment;
import com.bravonia.campusupdatedavdgpapp.Fragments.FeeReceiptListFragment;
import com.bravonia.campusupdatedavdgpapp.Fragments.assignTask.AssignedTaskListFragment;
import com.bravonia.campusupdatedavdgpapp.Fragments.assignTask.AssignedTaskListStudentFragment;
import com.bravonia.campusupdatedavdgpapp.Fragments.createBehavior.CreateBehaviorListFragment;
import com.bravonia.campusupdatedavdgpapp.Fragments.myLeaves.CreateMyLeaveFragment;
import com.bravonia.campusupdatedavdgpapp.Fragments.myLeaves.LeaveCreateFragment_Old;
import com.bravonia.campusupdatedavdgpapp.Fragments.myLeaves.LeaveFragment_Old;
import com.bravonia.campusupdatedavdgpapp.Fragments.takeAttendance.SubjectWiseAttendanceFragment;
import com.bravonia.campusupdatedavdgpapp.Fragments.attendanceDashboard.EISMainDashboard;
import com.bravonia.campusupdatedavdgpapp.Fragments.misdashboard.MISMainDashboard;
import com.bravonia.campusupdatedavdgpapp.Fragments.circular_new.CircularDesignNewFragment;
import com.bravonia.campusupdatedavdgpapp.Fragments.circular_new.CircularNewFragment;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.campusupdatedavdgpapp.response.DashBoardUnreadCountRespo_Table_Table;
import com.bravonia.campusupdatedavdgpapp.response.DashBoard_Data;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/**
 * The app's only activity. It shows the dashboard, a grid of the tiles whose screens the app holds,
 * and opens each screen over it as a fragment on the back stack.
 */
public class MainActivity extends AppCompatActivity {
    private static MainActivity instance;
    public View rl_main;
    RecyclerView rvDashboard;
    final Common_Methods methods = new Common_Methods();
    final List<DashBoard_Data> tiles = new ArrayList<>();

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        new AppDatabase(this);
        setContentView(R.layout.activity_main);
        rl_main = findViewById(R.id.rl_main);
        for (DashBoard_Data tile : DashBoard_Data.getData()) {
            if (screenFor(tile.getItem_id()) != null) {
                tiles.add(tile);
            }
        }
        rvDashboard = findViewById(R.id.rvDashboard);
        rvDashboard.setLayoutManager(new GridLayoutManager(this, 3));
        rvDashboard.setAdapter(new DashboardAdapter());
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                boolean onDashboard = getSupportFragmentManager().getBackStackEntryCount() == 0;
                rvDashboard.setVisibility(onDashboard ? View.VISIBLE : View.GONE);
                drawerdisable(!onDashboard);
                if (onDashboard) {
                    setTitle(getString(R.string.app_name), 1);
                    hideTitleBar(false);
                    getUnreadCount();
                }
            }
        });
        getUnreadCount();
    }

    /**
     * Fetches the signed-in user's unread items, stores those the table doesn't hold yet (by tile and
     * title; a stored item keeps its row), and badges the tiles that have a new one.
     */
    void getUnreadCount() {
        if (!ConnectionUtil.isInternetAvailable(this)) {
            return;
        }
        final String userId = Common_Methods.getLoginUser(this).getUserId();
        WebApiClient.getInstance(this).getWebApi_gson_With_Header().getDashboardUnreadCount(userId,
                new Callback<List<DashBoardUnreadCountRespo_Table>>() {
                    @Override
                    public void success(List<DashBoardUnreadCountRespo_Table> items, Response response) {
                        for (DashBoardUnreadCountRespo_Table item : items) {
                            if (SQLite.select().from(DashBoardUnreadCountRespo_Table.class).where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(userId),
                                    DashBoardUnreadCountRespo_Table_Table.Id.eq(item.getId()), DashBoardUnreadCountRespo_Table_Table.Title.eq(item.getTitle())).queryList().isEmpty()) {
                                item.setUserId(userId);
                                FlowManager.getModelAdapter(DashBoardUnreadCountRespo_Table.class).save(item);
                            }
                        }
                        for (DashBoard_Data tile : tiles) {
                            boolean isNew = false;
                            for (DashBoardUnreadCountRespo_Table item : unreadItems(userId, tile.getItem_id())) {
                                isNew |= "true".equals(item.getIsNew());
                            }
                            tile.setIsToShowUnreadCount(isNew);
                        }
                        rvDashboard.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        errorType(error);
                    }
                });
    }

    /**
     * The stored items of a user's tile.
     */
    List<DashBoardUnreadCountRespo_Table> unreadItems(String userId, String itemId) {
        return SQLite.select().from(DashBoardUnreadCountRespo_Table.class).where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(userId),
                DashBoardUnreadCountRespo_Table_Table.Id.eq(itemId)).queryList();
    }

    /**
     * The screen a dashboard tile opens, or null where the app holds none.
     */
    Fragment screenFor(String itemId) {
        switch (itemId) {
            case "30642":
                return new AdminTimeTable();
            case "20563":
                return new StudentHomeworkFragment();
            case "20565":
                return new FeeReceiptListFragment();
            case "20172":
                return "95".equals(Common_Methods.getLoginUser(this).getUserSourceTypeId()) ? new AssignedTaskListFragment() : new AssignedTaskListStudentFragment();
            case "20126":
                return new CreateBehaviorListFragment();
            case "20983":
                return new CreateMyLeaveFragment();
            case "30282":
                return "2003".equals(Common_Methods.getLoginUser(this).getUserSourceTypeId()) ? new LeaveCreateFragment_Old() : new LeaveFragment_Old();
            case "30032":
                return new SubjectWiseAttendanceFragment();
            case "30236":
                return new MISMainDashboard();
            case "30537":
                return new EISMainDashboard();
            case "20085":
                return new CircularNewFragment();
            case "20086":
                return new CircularDesignNewFragment();
            default:
                return null;
        }
    }

    /**
     * Hides the screen on top, if any, and shows the given one over it on the back stack.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        android.support.v4.app.FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = manager.findFragmentById(R.id.container);
        if (current != null) {
            transaction.hide(current);
        }
        transaction.add(R.id.container, fragment).addToBackStack(null).commit();
    }

    public void setTitle(String title, int type) {
        getSupportActionBar().setTitle(title);
    }

    public void hideTitleBar(boolean hide) {
        if (hide) {
            getSupportActionBar().hide();
        } else {
            getSupportActionBar().show();
        }
    }

    /**
     * The dashboard is the app's menu: inside a screen the title bar shows the Up arrow instead.
     */
    public void drawerdisable(boolean disable) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(disable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Tells the user what kind of failure a server call met.
     */
    public void errorType(RetrofitError error) {
        String message;
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            message = "Network error: the server can't be reached";
        } else if (error.getKind() == RetrofitError.Kind.HTTP) {
            message = "Server error " + error.getResponse().getStatus() + ": "
                    + (error.getResponse().getBody() instanceof TypedByteArray
                    ? new String(((TypedByteArray) error.getResponse().getBody()).getBytes()) : error.getResponse().getReason());
        } else if (error.getKind() == RetrofitError.Kind.CONVERSION) {
            message = "The server's reply can't be read";
        } else {
            message = "Unexpected error: " + error.getMessage();
        }
        methods.showSnackbar(rl_main, message);
    }

    class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(MainActivity.this).inflate(R.layout.row_dashboard, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final DashBoard_Data tile = tiles.get(position);
            holder.itemView.setBackgroundColor(Color.parseColor(tile.getColour_code()));
            holder.ivTile.setImageResource(tile.getDrawable_img());
            holder.tvTile.setText(tile.getItem_name());
            holder.tvBadge.setVisibility(tile.getToShowUnreadCount() ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening a tile marks its items not new.
                    for (DashBoardUnreadCountRespo_Table item : unreadItems(Common_Methods.getLoginUser(MainActivity.this).getUserId(), tile.getItem_id())) {
                        item.setIsNew("false");
                        FlowManager.getModelAdapter(DashBoardUnreadCountRespo_Table.class).save(item);
                    }
                    tile.setIsToShowUnreadCount(false);
                    notifyDataSetChanged();
                    addFragment(screenFor(tile.getItem_id()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return tiles.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivTile;
            TextView tvTile;
            TextView tvBadge;

            ViewHolder(View itemView) {
                super(itemView);
                ivTile = itemView.findViewById(R.id.ivTile);
                tvTile = itemView.findViewById(R.id.tvTile);
                tvBadge = itemView.findViewById(R.id.tvBadge);
            }
        }
    }
}
