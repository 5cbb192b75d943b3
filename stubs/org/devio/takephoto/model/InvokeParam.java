// Stand-in for the TakePhoto library's InvokeParam (org.devio.takephoto.model): the code only keeps
// a field of this type.
package org.devio.takephoto.model;

public class InvokeParam {
}
