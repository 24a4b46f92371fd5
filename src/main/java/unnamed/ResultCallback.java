/*
 * Receives either a result on success or the exception of a failure.
 */
package unnamed;

interface ResultCallback {
    void success(Object result);

    void error(Exception e);
}
