/* Not a stand-in itself: reads the small data tables (stubs/resources) of the map stand-ins PoiSearch and RoutePlanSearch. */
package stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class CsvTable {

    private CsvTable() {
    }

    /** The rows of a CSV file on the classpath that have at least the given number of fields, each field trimmed;
     * blank lines and lines starting with # are skipped. */
    public static List<String[]> read(String path, int fields) {
        InputStream in = CsvTable.class.getResourceAsStream(path);
        if (in == null) {
            throw new IllegalStateException(path + " is not on the classpath (stubs/resources)");
        }
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                line = line.trim();
                String[] f = line.split(",");
                if (line.isEmpty() || line.startsWith("#") || f.length < fields) {
                    continue;
                }
                for (int i = 0; i < f.length; i++) {
                    f[i] = f[i].trim();
                }
                rows.add(f);
            }
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + path, e);
        }
        return rows;
    }
}
