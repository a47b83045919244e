/*
 * Checks the LitePal tables the app relies on directly, with no activity or server. A saved user
 * row keeps its server id across a new initialization and is replaced rather than duplicated when
 * saved again. Search terms are matched by value, deleted, and saved again so the newest one ends
 * last.
 */
package com.welvetor.heart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.heart.bean.SearchModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The local database (LitePal on SQLite, set up from assets/litepal.xml) that the login state and
 * the search history rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalStoreTest {

    @Before
    public void setUp() {
        // As MyApplication.onCreate does.
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedUserSurvivesANewQueryWithItsServerId() {
        Gson gson = new Gson();
        // The bean is built from JSON as a server reply would be, so its id of 42 comes from the
        // data, not from the database.
        UserInfoBean fromServer = gson.fromJson("{\"id\":42,\"nickname\":\"Ann\",\"rememberToken\":\"t1\",\"status\":2}",
                UserInfoBean.class);
        assertTrue(fromServer.save());

        // A new start of the app opens the database again.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        UserInfoBean stored = LitePal.findFirst(UserInfoBean.class);
        assertEquals(42, stored.getId());
        assertEquals("Ann", stored.getNickname());
        assertEquals("t1", stored.getRememberToken());
        assertEquals(2, stored.getStatus());

        // Logging in again as the same user stores the new data in the same row.
        assertTrue(gson.fromJson("{\"id\":42,\"nickname\":\"Bea\"}", UserInfoBean.class).save());
        // Still one row after the second save: the same id 42 makes the save overwrite that row
        // rather than insert another.
        assertEquals(1, LitePal.findAll(UserInfoBean.class).size());
        assertEquals("Bea", LitePal.findFirst(UserInfoBean.class).getNickname());

        LitePal.deleteAll(UserInfoBean.class);
        assertNull(LitePal.findFirst(UserInfoBean.class));
    }

    @Test
    public void searchTermIsFoundAndDeletedByItsValue() {
        // The apostrophe in one term checks that the ? placeholders pass the value as data; the
        // term written into the SQL text itself would break the statement.
        for (String term : new String[]{"tea", "it's", "cup"}) {
            SearchModel model = new SearchModel();
            model.setSearchName(term);
            assertTrue(model.save());
        }
        assertEquals(1, LitePal.where("searchName = ?", "it's").find(SearchModel.class).size());
        // A term never saved matches no row and gives an empty list.
        assertEquals(0, LitePal.where("searchName = ?", "mug").find(SearchModel.class).size());

        // Searching a stored term again moves it to the newest place.
        assertEquals(1, LitePal.deleteAll(SearchModel.class, "searchName = ?", "it's"));
        SearchModel again = new SearchModel();
        again.setSearchName("it's");
        assertTrue(again.save());

        List<SearchModel> all = LitePal.findAll(SearchModel.class);
        List<String> names = new ArrayList<>();
        for (SearchModel model : all) {
            names.add(model.getSearchName());
        }
        // The rows come back in id order, so the term saved again, with the largest id, comes
        // last: tea, cup, it's.
        assertEquals(Arrays.asList("tea", "cup", "it's"), names);
        assertEquals(again.getId(), all.get(2).getId());
        assertTrue(all.get(2).getId() > all.get(1).getId());
    }
}
