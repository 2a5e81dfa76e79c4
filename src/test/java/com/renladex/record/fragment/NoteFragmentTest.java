/*
 * Tests NoteFragment inside MainActivity. openNotes builds a fresh MainActivity, switches to the
 * notes tab, and picks up the NoteFragment's view and list. The notes are kept as JSON under
 * note_list_str, so calling openNotes again shows what a new launch reads back. The tests cover
 * the default note, adding a note through a dialog that rejects empty input, and deleting a note.
 */
package com.renladex.record.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renladex.record.AppTestBase;
import com.renladex.record.R;
import com.renladex.record.activity.MainActivity;
import com.renladex.record.util.CommonDataCacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NoteFragmentTest extends AppTestBase {
    private View page;
    private RecyclerView list;

    private void openNotes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // performClick on the radio button switches to the notes tab, which adds the NoteFragment.
        main.findViewById(R.id.rb_wiki).performClick();
        // The fragment is found by type among those attached, and requireView fails if its view
        // has not been created.
        page = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NoteFragment).findFirst().get().requireView();
        list = page.findViewById(R.id.rv_list);
        waitFor(() -> true);
    }

    private String text(int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_content)).getText().toString();
    }

    private static String stored() {
        return CommonDataCacheUtils.getString("note_list_str", "");
    }

    @Test
    public void theDefaultNoteIsListedAndStored() {
        openNotes();
        assertEquals(1, list.getChildCount());
        // The stored JSON is the failure message, and it must hold the shown default text as a
        // content field.
        assertTrue(stored(), stored().contains("\"content\":\"" + text(0) + "\""));
    }

    @Test
    public void aSavedNoteIsListedAndKeptForTheNextOpen() {
        openNotes();
        click(page.findViewById(R.id.tv_create));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Saving with no text shows the please-enter-content toast and keeps the dialog open.
        // Cancelling closes it and leaves the list at one note.
        click(dialog.findViewById(R.id.tv_save));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_cancal));
        assertFalse(dialog.isShowing());
        assertEquals(1, list.getAdapter().getItemCount());

        click(page.findViewById(R.id.tv_create));
        dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_content)).setText("买牛奶");
        click(dialog.findViewById(R.id.tv_save));
        assertFalse(dialog.isShowing());
        // The new note is appended after the default one, at position 1.
        assertEquals(2, list.getChildCount());
        assertEquals("买牛奶", text(1));

        // A fresh MainActivity reads the stored list, so the added note is still second.
        openNotes();
        assertEquals(2, list.getChildCount());
        assertEquals("买牛奶", text(1));
    }

    @Test
    public void theDeleteIconRemovesTheNoteAndStoresTheList() {
        openNotes();
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_clear));
        assertEquals(0, list.getChildCount());
        // Deleting the only note stores an empty JSON array, and a fresh open lists nothing.
        assertEquals("[]", stored());
        openNotes();
        assertEquals(0, list.getChildCount());
    }
}
