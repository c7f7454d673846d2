/*
 * Stores string settings in the "counter" record store, as records of the form #name#value. Get
 * scans every record and returns the text after the last matching marker. It returns "" when no
 * record matches and null on a store error. Set rewrites every record that contains the marker,
 * and when none matches it falls back to Add, which appends a new record. Each call opens and
 * closes the store itself and shares only the static rs handle.
 */
package alnoRel;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class rms_counter {

    static String rsName = "counter";
    private static RecordStore rs;

    private rms_counter() {
    }

    public static String Get(String param) {
        String tmpParam = null;
        String tmpVal = null;
        byte[] dataRecord = null;
        String valueRecord = "";

        try {
            rs = RecordStore.openRecordStore(rsName, true);
            for (int i = 1; i <= rs.getNumRecords(); i++) {
                tmpParam = "#" + param + "#";

                dataRecord = rs.getRecord(i);
                // Bytes are decoded with the platform default encoding, which matches getBytes in
                // Set and Add.
                tmpVal = new String(dataRecord);
                if (tmpVal.indexOf(tmpParam) > -1) {
                    // Example: record "#score#120" read with param "score" gives "120". The #
                    // delimiters stop "#score#" from matching inside "#highscore#". When several
                    // records match, the last one read wins.
                    valueRecord = tmpVal.substring(tmpVal.indexOf(tmpParam) + tmpParam.length());
                }
            }
            rs.closeRecordStore();

        } catch (RecordStoreException ex) {
            // A store error gives null, which callers can tell apart from "" for a missing name.
            return null;
        }
        return valueRecord;
    }

    public static String Set(String param, String val) {
        String tmpParam = null;
        String tmpVal = null;
        byte[] dataRecord = null;
        String valueRecord = "";

        try {
            rs = RecordStore.openRecordStore(rsName, true);
            for (int i = 1; i <= rs.getNumRecords(); i++) {
                tmpParam = "#" + param + "#";

                dataRecord = rs.getRecord(i);
                tmpVal = new String(dataRecord);
                if (tmpVal.indexOf(tmpParam) > -1) {
                    valueRecord = "#" + param + "#" + val;
                    // Each record holding the marker is overwritten with the whole #param#value
                    // text.
                    rs.setRecord(i, valueRecord.getBytes(), 0, valueRecord.getBytes().length);
                }
            }
            rs.closeRecordStore();

            // This is a reference comparison. valueRecord is still the "" literal only when no
            // record matched, because a match assigns a newly built string.
            if (valueRecord == "") {
                return Add(param, val);
            }
        } catch (RecordStoreException ex) {

            // Set and Add report success as "" and failure as the exception message.
            return ex.getMessage();
        }
        return "";
    }

    public static String Add(String param, String val) {
        try {
            rs = RecordStore.openRecordStore(rsName, true);


            val = "#" + param + "#" + val;
            rs.addRecord(val.getBytes(), 0, val.getBytes().length);
            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            return ex.getMessage();
        }
        return "";
    }
}
