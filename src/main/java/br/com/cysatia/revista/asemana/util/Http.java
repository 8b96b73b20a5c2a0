/*
 * Fetches the edition list and per-edition interactivity JSON from one base URL, and downloads
 * files into local folders. The list fetch stores its result in Core and posts a reload message to
 * Main's handler. The interactivity fetch runs on its own thread and stores its result by edition
 * id. Both download methods skip destinations that already exist, reject destinations that resolve
 * outside the root folder, and write to a ".down" file that is renamed at the end. The PDF
 * download also toggles the edition's downloading flag and posts grid and progress messages, so
 * Main's handler must already exist.
 */
package br.com.cysatia.revista.asemana.util;

import android.util.Log;

import br.com.cysatia.revista.asemana.activity.Main;
import br.com.cysatia.revista.asemana.controler.Core;
import br.com.cysatia.revista.asemana.model.Edicao;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class Http {

    private final static String TAG = "HTTP";

    /**
     * The base comes from the system property "revista.urlBase" or the default; page names are
     * appended directly, so it must end with a slash.
     */
    private final static String urlBase = System.getProperty("revista.urlBase", "http://www.revistas.example/");

    private final static String pagEdicoes= "json_edicoes.jsf";
    private final static String pagInteratividade= "json_interatividade.jsf";

    private final static String idEdicao= "id_edicao";
    private final static String idRevista= "id_revista";
    /**
     * In seconds; multiplied by 1000 for both the connect timeout and the read timeout.
     */
    private final static int timeOut = 5;

    /**
     * Fixed revista id sent with every request.
     */
    private final static int idASemana = 1;
    /**
     * Gives the base, then the edition page, then "?id_revista=" and the id, e.g.
     * "...json_edicoes.jsf?id_revista=1".
     */
    private static String getUrlRevista(int idRevista) {

        return new StringBuilder(urlBase)
                .append(pagEdicoes)
                .append("?" + Http.idRevista + "=").append(idRevista).toString();
    }

    /**
     * Parameters are appended in a fixed order, e.g. "?id_revista=1&id_edicao=42".
     */
    private static String getUrlInteratividade(int idRevista, int idEdicao) {

        return new StringBuilder(urlBase)
                .append(pagInteratividade)
                .append("?" + Http.idRevista + "=").append(idRevista)
                .append("&" + Http.idEdicao + "=").append(idEdicao).toString();
    }

    /**
     * The lock only covers starting the thread; the new thread then takes the class lock again in
     * execHttpGetRevista.
     */
    synchronized  public static void execHttpGetRevistaThread() {
        new Thread() {
            public void run() {
                execHttpGetRevista();
            }
        }.start();
    }

    /**
     * Static synchronized methods share the Http.class lock, so this fetch waits while a file or
     * PDF download is running.
     */
    synchronized  public static void execHttpGetRevista() {
        String url = getUrlRevista(idASemana);

        String ret = execHttpGetRequest(url);

        // Core receives whatever came back: "[]" after a network error, null after a non-200
        // status.
        Core.setJsonEdicoesContent(ret);

        // Without a handler the data is still stored in Core, but nothing is told to reload.
        if (Main.getMyHandler() != null) {
            Main.getMyHandler().sendEmptyMessage(Main.MSG_RELOAD_JSON);
        }
        else {
            Log.i(TAG, "myHandler nula" );

        }

    }


    /**
     * Not synchronized, so interactivity fetches can run alongside downloads; each call starts its
     * own thread.
     */
    public static void execHttpGetInteratividade(final int idEdicaoAtual) {
        new Thread() {
            public void run() {
                Log.i(TAG, "INTERA::baixando edicao " + idEdicaoAtual);
                String url = getUrlInteratividade(idASemana, idEdicaoAtual);

                String ret = execHttpGetRequest(url);

Log.i(TAG, "INTERA::ret " + ret);
                Core.setJsonInteratividadeContent(ret, idEdicaoAtual);
            }
        }.start();
    }


    /**
     * A new client is created per call and shut down in finally, so no connections are kept
     * between requests.
     */
    private static String execHttpGetRequest(String url) {

        HttpClient client = new DefaultHttpClient();
        Log.d(TAG, "execHttpGetRequest::URL " + url);

        HttpResponse responseGet;
        HttpEntity resEntityGet;
        // This default is returned after any exception, or on a 200 with no entity, so JsonParser
        // sees an empty list rather than null.
        String retorno = "[]";
        try {
            HttpGet get = new HttpGet(url);

            HttpParams httpParameters = client.getParams();
            // Set the timeout in milliseconds until a connection is established.
            HttpConnectionParams.setConnectionTimeout(httpParameters, timeOut * 1000);
            // Set the default socket timeout (SO_TIMEOUT)
            // in milliseconds which is the timeout for waiting for data.
            HttpConnectionParams.setSoTimeout(httpParameters, timeOut * 1000);

            responseGet = client.execute(get);
            int code = responseGet.getStatusLine().getStatusCode();
            Log.d(TAG, "execHttpGetRequest::CODE " + code);
            // Any status other than 200, including redirects, yields null, which JsonParser passes
            // on as null.
            if (code != 200) {
                retorno  = null;
            }
            else {
                resEntityGet = responseGet.getEntity();
                if (resEntityGet != null) {
                    retorno  = EntityUtils.toString(resEntityGet);
                    Log.d(TAG, "execHttpGetRequest::RESPONSE " + retorno);
                }
            }

        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client.getConnectionManager().shutdown();
        }

        return retorno;

    }

    /**
     * Function to download file from server
     * downloadUrl - url to download file
     * rootDestFolder, subFolder - path to save file
     * fileName - output file name
     **/

    synchronized public static boolean DownloadFileFromUrl(String downloadUrl, String rootDestFolder, String subFolder, String fileName) {
        Log.d(TAG, "DownloadFromUrl::downloadUrl::" + downloadUrl);
        Log.d(TAG, "DownloadFromUrl::destFolder=" + rootDestFolder);
        Log.d(TAG, "DownloadFromUrl::folder=" + subFolder);
        Log.d(TAG, "DownloadFromUrl::fileName=" + fileName);

        // False means either "no URL" or "file already present", not only a failed download.
        if (downloadUrl == null) {
            return false;
        }

        // Plain concatenation, so rootDestFolder and subFolder must each end with a separator.
        File foto = new File(rootDestFolder + subFolder + fileName);
        if (foto.exists()) {
            return false;
        }

        InputStream is = null;
        FileOutputStream fos = null;
        try {

            // The canonical check rejects names whose ".." parts or links would place the file
            // outside rootDestFolder.
            if (!isInsideFolder(new File(rootDestFolder), foto)) {
                throw new IOException("Destination outside folder: " + foto);
            }

            File dir = new File(rootDestFolder + subFolder);
            if (!dir.exists()) dir.mkdirs();

            URL url = new URL(downloadUrl);
            // Bytes go to a ".down" name first, so the final name, which the exists check above
            // looks for, only appears once the copy has finished.
            File file = new File(dir, fileName + ".down");

            long startTime = System.currentTimeMillis();
            Log.d(TAG, "download url:" + url);
            Log.d(TAG, "downloaded file name:" + rootDestFolder);

            /*
             * Open a connection to that URL.
             */
            URLConnection ucon = url.openConnection();
            ucon.setConnectTimeout(timeOut * 1000);
            ucon.setReadTimeout(timeOut * 1000);

            /*
             * Define InputStreams to read from the URLConnection.
             */
            is = ucon.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is);
            /*
             * Read bytes to the Buffer until there is nothing more to read(-1).
             */
            fos = new FileOutputStream(file);
            byte[] data = new byte[5000];
            int count;
            while ((count = bis.read(data)) != -1) {
                fos.write(data, 0, count);
            }

            // Closed before renaming so that all bytes are flushed; on an IOException the catch
            // closes the streams instead.
            fos.close();
            bis.close();
            file.renameTo(new File(dir, fileName));

            Log.d(TAG, "download ready in"
                    + ((System.currentTimeMillis() - startTime) / 1000)
                    + " sec");

            return true;

        } catch (IOException e) {
            Log.d(TAG, "Error: " + e);
            e.printStackTrace();
            fecha(fos);
            fecha(is);
            return false;
        }
    }

    /**
     * Function to download the PDF of an edition from server
     * ed - edition whose PDF link is downloaded
     * rootDestFolder - path to save file
     **/

    synchronized public static boolean DownloadPDFFromUrl(Edicao ed, String rootDestFolder) {

        if (ed == null) {
            return false;
        }

        // The subfolder and file name come from the same link, as in Edicao.getLocalPathPdf.
        String downloadUrl = ed.getLinkPdf();
        String subFolder = ed.getFolderNameUrl(ed.getLinkPdf());
        String fileName = ed.getFileNameUrl(ed.getLinkPdf());
        Log.d(TAG, "DownloadFromUrl::downloadUrl::" + downloadUrl);
        Log.d(TAG, "DownloadFromUrl::destFolder=" + rootDestFolder);
        Log.d(TAG, "DownloadFromUrl::folder=" + subFolder);
        Log.d(TAG, "DownloadFromUrl::fileName=" + fileName);

        if (downloadUrl == null) {
            return false;
        }

        // This check uses Core.filesDir while the write uses rootDestFolder, so the skip only
        // works when callers pass Core.filesDir.
        File arquivo = new File(ed.getLocalPathPdf());
        if (arquivo.exists()) {
            return false;
        }

        boolean downloaded = false;
        // Set before the network work, and Main.getMyHandler must be non-null here because it is
        // called without a check.
        ed.setDownloading(true);
        Main.getMyHandler().sendEmptyMessage(Main.MSG_REFRESH_GRID);
        InputStream is = null;
        FileOutputStream fos = null;
        try {

            File destino = new File(rootDestFolder + subFolder + fileName);
            if (!isInsideFolder(new File(rootDestFolder), destino)) {
                throw new IOException("Destination outside folder: " + destino);
            }

            File dir = new File(rootDestFolder + subFolder);
            if (!dir.exists()) dir.mkdirs();

            URL url = new URL(downloadUrl);
            File file = new File(dir, fileName + ".down");

            long startTime = System.currentTimeMillis();
            Log.d(TAG, "download url:" + url);
            Log.d(TAG, "downloaded file name:" + rootDestFolder);

            URLConnection ucon = url.openConnection();
            ucon.setConnectTimeout(timeOut * 1000);
            ucon.setReadTimeout(timeOut * 1000);

            // The length reported by the server is the denominator for the percentage below.
            int fileLength = ucon.getContentLength();

            is = ucon.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is);

            fos = new FileOutputStream(file);
            byte[] data = new byte[5000];
            long total = 0;
            // Starting at -100 makes the first chunk always pass the step test, since 0 - (-100) =
            // 100.
            int lastPer = -100;
            int count;
            while ((count = bis.read(data)) != -1) {
                total += count;
                // Example: 250000 of 1000000 bytes gives 250000 * 100 / 1000000 = 25.
                int per = (int) (total * 100 / fileLength);
                // Only update the progress bar still bound to this edition, in steps above 3%
                if ((ed.getProgress() != null) && (((Integer)ed.getProgress().getTag()).intValue() == ed.getId())) {
                    // Updates only when the value rises by more than 3 points: after 25, the next
                    // update is at 29 or higher.
                    if ((per - lastPer) > 3) {
                        ed.getProgress().setProgress(per);
                        // The edition id travels as arg1 so the handler can find which bar to
                        // refresh.
                        Main.getMyHandler().sendMessage(Main.getMyHandler().obtainMessage(Main.MSG_REFRESH_PROGRESS, ed.getId(), 0));
                        lastPer = per;
                    }
                }
                fos.write(data, 0, count);

            }

            fos.close();
            bis.close();
            file.renameTo(new File(dir, fileName));

            Log.d(TAG, "download ready in"
                    + ((System.currentTimeMillis() - startTime) / 1000)
                    + " sec");

            // Reached only after the full read, the close and the rename call.
            downloaded = true;

        } catch (IOException e) {
            Log.d(TAG, "Error: " + e);
            e.printStackTrace();
            fecha(fos);
            fecha(is);
        }

        // Runs after both success and failure, because the catch does not return.
        ed.setDownloading(false);
        Main.getMyHandler().sendEmptyMessage(Main.MSG_REFRESH_GRID);

        return downloaded;
    }

    /**
     * Closes without error when given null, and an IOException on close is only logged.
     */
    private static void fecha(Closeable aberto) {
        try {
            if (aberto != null) aberto.close();
        } catch (IOException e) {
            Log.d(TAG, "Error: " + e);
        }
    }

    private static boolean isInsideFolder(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // The separator stops a sibling from matching, e.g. base "/data/files" must not accept
        // "/data/files2/x".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.startsWith(prefix);
    }
}
