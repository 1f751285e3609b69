/*
 * A CXF phase interceptor that appends one SOAP header to the header list carried by each message
 * it handles. The header's qualified name is sss in the noticeService namespace and its value is
 * "soapAction". Faults are only printed, and the ordering, id, phase and extra-interceptor methods
 * all return null.
 */
package net.quavolin.noticeservice.patientInfo;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.cxf.binding.soap.SoapHeader;
import org.apache.cxf.headers.Header;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.PhaseInterceptor;

public class CustomHeaderInterceptor implements PhaseInterceptor<Message> {

	@Override
	public void handleMessage(Message message) throws Fault {
		// 添加自定义的SOAP头信息
		List<Header> headers = (List<Header>) message.get(Header.HEADER_LIST);

		// 创建一个SoapHeader
		Header header = new SoapHeader(new QName("http://www.quavolin.net/noticeService", "sss"), "soapAction");
		headers.add(header);
	}

	@Override
	public void handleFault(Message message) {
		System.out.println(message);
		// 处理错误情况
	}

	@Override
	public Set<String> getAfter() {
		return null;
	}

	@Override
	public Set<String> getBefore() {
		return null;
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public String getPhase() {
		return null;
	}

	@Override
	public Collection<PhaseInterceptor<? extends Message>> getAdditionalInterceptors() {
		return null;
	}
}
