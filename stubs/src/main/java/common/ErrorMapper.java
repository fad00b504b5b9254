// Stand-in for Play services' API exception mapper (service SDK, not rebuilt).
package common;

public class ErrorMapper {

    public ErrorMapper(int kind) {
    }
}
