// Stand-in for the ads SDK: the request info type that unnamed/DialogCancelListener hands on.
package unnamed;

public class RequestInfo {
}
