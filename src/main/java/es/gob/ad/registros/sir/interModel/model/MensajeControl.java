package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.*;

/**
 * Mensaje de control que responde a un asiento.
 */
@Entity
public class MensajeControl implements Serializable {

	/** The cd mc. */
	@Id
	@GeneratedValue
	private Long cdMc;

	/** The cd intercambio del asiento al que responde. */
	private String cdIntercambio;

	/** The cd oficina. */
	private String cdOficina;

	/** The it envio, como en EstadoAsiento. */
	private Integer itEnvio;

	/** The fe envio. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feEnvio;

	public Long getCdMc() {
		return cdMc;
	}

	public void setCdMc(Long cdMc) {
		this.cdMc = cdMc;
	}

	public String getCdIntercambio() {
		return cdIntercambio;
	}

	/**
	 * Refers to the asiento only by its cdIntercambio string, so several messages can share one
	 * value; lookups in the tests combine it with cdOficina.
	 */
	public void setCdIntercambio(String cdIntercambio) {
		this.cdIntercambio = cdIntercambio;
	}

	public String getCdOficina() {
		return cdOficina;
	}

	public void setCdOficina(String cdOficina) {
		this.cdOficina = cdOficina;
	}

	public Integer getItEnvio() {
		return itEnvio;
	}

	public void setItEnvio(Integer itEnvio) {
		this.itEnvio = itEnvio;
	}

	public Date getFeEnvio() {
		return feEnvio;
	}

	public void setFeEnvio(Date feEnvio) {
		this.feEnvio = feEnvio;
	}
}
